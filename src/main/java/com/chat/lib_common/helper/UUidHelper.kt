/*
 * Keeps one device identifier in agreement between source.txt under the external storage "himet"
 * folder and the shared preference key "UUID". getUUID reads the file only when an SD card is
 * present and write permission is granted. It prefers a valid file value over the preference
 * value, then writes the chosen value to whichever store differs. createGlobalUUID makes a new
 * value and stores it in both places, and file errors are caught and only printed.
 */
package com.chat.lib_common.helper

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment

import androidx.core.content.ContextCompat

import com.chat.lib_common.init.CommonInit
import com.chat.lib_common.manager.HiMetAppManager
import com.chat.lib_common.utils.FileUtils
import com.chat.lib_common.utils.MD5Util
import com.chat.lib_common.utils.SharedPreferencesUtils

import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.Random

/**
 * 获取一个固定且唯一的ID，生成后保存到SD卡文件和preference文件中
 */
object UUidHelper {
    /**
     * Allows only ASCII letters, digits and hyphens, with at least one character, so file content
     * with anything else, such as a trailing newline, is treated as empty.
     */
    private const val validForm = "^[A-Za-z0-9\\-]+$" // 验证uuid的合法性

    /**
     * 取缓存
     */
    private fun getUUIDFromFile(file: File): String {
        if (!file.exists()) {
            return ""
        }
        // The reader is opened outside the try, so a failure to open it is not caught here but by
        // the try in getUUID.
        val fileReader = FileReader(file)
        try {
            val text = fileReader.readText()
            return text
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fileReader.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * 获取UUID
     * 1、取SD卡缓存
     * 2、上面没有，取preference文件
     *
     * @return
     */
    fun getUUID(): String {
        var uuid = ""
        try {
            if (FileUtils.getSdCardExists() && ContextCompat.checkSelfPermission(HiMetAppManager.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                uuid = getUUIDFromFile(File(Environment.getExternalStorageDirectory().path + "/himet/", "source.txt"))
                //地址不为空
                if (uuid.isNotEmpty()) {//正则表达式校验uuid的合法性
                    if (!uuid.matches(validForm.toRegex())) {
                        uuid = ""
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //从preference文件中取uuid
        val uuidPref: String =
            SharedPreferencesUtils.getString("UUID", "")
        //如果从sd卡中取的uuid与preference文件重的uuid相等
        if (uuid == uuidPref) {
            //直接返回uuid
            return uuid
        }
        //如果uuid长度大于0  uuid等于从文件中获取的uuid
        val finalUuid = if (uuid.isNotEmpty()) {
            // Example: with "a-1" in the file and "b" in the preference, finalUuid is "a-1", the
            // file is left alone and the preference is overwritten with "a-1".
            uuid
        } else {
            //否则从preference文件中获取uuid
            uuidPref
        }
        //如果返回的uuid与sd卡中的uuid不相等
        if (finalUuid != uuid) {
            try {
                if (FileUtils.getSdCardExists() && ContextCompat.checkSelfPermission(HiMetAppManager.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    //向文件中输入该uuid
                    saveUUID(
                        finalUuid,
                        File(
                            Environment.getExternalStorageDirectory().path + "/himet/",
                            "source.txt"
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //如果返回的uuid不与preference重的uuid相等
        if(finalUuid !=uuidPref){
            //向preference中输入改uuid
            SharedPreferencesUtils.commitString("UUID", finalUuid)
        }
        return finalUuid
    }

    /**
     *生成全局的UUID
     */
    fun createGlobalUUID():String{
        // A non-empty device id gives the same value on every call, while the fallback below gives
        // a new random value each time.
        val uuid:String = if (CommonInit.getInstance().mDeviceId.isNotEmpty()) {
            MD5Util.md5Hex(CommonInit.getInstance().mDeviceId)
        } else {
            val random = Random()
            // The suffix is one digit from 0 to 9 followed by a number from 1000000 to 9999998, so
            // 3 and 2345678 give "-32345678".
            StringHelper.uuid() + "-" + random.nextInt(10) + (random.nextInt(8999999) + 1000000)
        }
        // The preference is written first, so it holds the value even when the file write is
        // skipped or throws.
        SharedPreferencesUtils.commitString("UUID", uuid)
        try {
            if (FileUtils.getSdCardExists() && ContextCompat.checkSelfPermission(HiMetAppManager.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                saveUUID(uuid, File(Environment.getExternalStorageDirectory().path + "/himet/", "source.txt"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uuid
    }

    /**
     * 存缓存
     */
    private fun saveUUID(uuid: String, file: File) {
        if (!file.exists()) {
            file.parentFile.mkdirs()
            file.createNewFile()
        }
        if (!file.exists()) {
            return
        }
        // FileWriter without append truncates the file, so it holds only the new value.
        val fileWriter = FileWriter(file)
        try {
            fileWriter.flush()
            fileWriter.write(uuid)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fileWriter.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
