/*
 * Keeps one global config in a lateinit property, so it must be set before calling pathList, open
 * or getResultData.
 */
package com.chat.imagepicker.config

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File

/** 打开系统图片选择器(ACTION_GET_CONTENT), 结果复制到应用缓存目录后以本地路径返回 */
object ImagePickerOpen {
    lateinit var imagePickerConfig: ImagePickerConfig

    fun getInstance() = this

    /**
     * A null config leaves the previous one in place.
     */
    fun setImagePickerConfig(config: ImagePickerConfig?) = apply { config?.let { imagePickerConfig = it } }

    fun pathList(list: ArrayList<String>) = apply { imagePickerConfig.pathList = list }

    fun open(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType(imagePickerConfig.type.mimeType)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, imagePickerConfig.multiSelect)
        activity.startActivityForResult(intent, requestCode)
    }

    fun getResultData(activity: Activity, resultCode: Int, data: Intent?): List<String> {
        val uris = mutableListOf<Uri>()
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Results from a multiple selection arrive as clipData. A single pick may come only as
            // data, which is used when clipData added nothing.
            data.clipData?.let { c -> for (i in 0 until c.itemCount) uris.add(c.getItemAt(i).uri) }
            if (uris.isEmpty()) data.data?.let { uris.add(it) }
        }
        // Keeps only the first maxImageSelectable uris (for example 2 of 3 picked) and drops any
        // that fail to copy. A negative limit makes take throw.
        val paths = uris.take(imagePickerConfig.maxImageSelectable).mapNotNull { copy(activity, it) }
        // onCancel fires both for a cancelled pick and when every copy failed.
        imagePickerConfig.handlerCallBack?.run { if (paths.isEmpty()) onCancel() else onSuccess(paths) }
        return paths
    }

    /** 经 ContentResolver 读出所选内容，复制到缓存目录，返回本地路径(失败为 null) */
    fun copy(activity: Activity, uri: Uri): String? = runCatching {
        // The last path segment becomes the file name only if it contains a dot: "IMG_01.png"
        // stays, while "12" becomes "<millis>.jpg".
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { '.' in it } ?: "${System.currentTimeMillis()}.jpg"
        // The nanoTime prefix keeps two picks with the same name from overwriting each other.
        val target = File(activity.cacheDir, "picked/" + System.nanoTime() + "_" + name).apply { parentFile?.mkdirs() }
        // Any failure, including a null stream, makes runCatching return null.
        activity.contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
        target.path
    }.getOrNull()
}
