/*
 * Reads a whole UTF-8 text file into memory and parses it with Gson into an instance of the
 * requested class.
 */
package com.gardalix.utils

import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

object JsonUtils {
    /**
     * 读取json文件并转换为对应的bean实体
     * @param file
     * @param clazz
     * @param <T>
     * @return
     */
    fun <T> readJson(file: File?, clazz: Class<T>): T? {
        // A null or missing file gives null, as does any IOException; Gson parse errors are not
        // IOExceptions, so they are not caught here and reach the caller.
        if (null == file) {
            return null
        }
        try {
            if (file.exists()) {
                val inputStream = FileInputStream(file.absolutePath)
                val streamReader = InputStreamReader(inputStream, StandardCharsets.UTF_8)
                val bufferedReader = BufferedReader(streamReader)
                val stringBuilder = StringBuilder()
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    // readLine drops line breaks, so lines are joined directly; JSON does not need
                    // whitespace between tokens, so parsing still works.
                    stringBuilder.append(line)
                }
                bufferedReader.close()
                streamReader.close()
                inputStream.close()
                // An empty file gives an empty string, and Gson returns null for that.
                return Gson().fromJson(stringBuilder.toString(), clazz)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
}
