/*
 * Helpers for checking storage state, taking the extension of a name, and saving a bitmap to the
 * cache folder.
 */
package com.chat.lib_common.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File

object FileUtils {
    fun getSdCardExists(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    /** The extension of a file name or path, without the dot; empty when it has none. */
    fun getFileExtension(path: String?): String = path?.substringAfterLast('/')?.substringAfterLast('.', "") ?: ""

    /** Writes the bitmap as a JPEG named [name] in the cache folder; null when that fails. */
    fun bitmap2File(bitmap: Bitmap, name: String, context: Context): File? = runCatching {
        // JPEG at quality 90; an existing file with the same name is overwritten, and use closes
        // the stream even when compress throws.
        File(context.cacheDir, name).also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
    }.getOrNull()
}
