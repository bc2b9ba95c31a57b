/*
 * Fetches a remote animation file on a background thread and caches it in the eva cache folder. It
 * then reports the result on the main thread through ParseCompletion. A later call for the same
 * URL reuses the cached file and skips the download.
 */
package com.chat.himet.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.chat.lib_common.utils.MD5Util
import com.yy.yyeva.util.EvaVideoEntity
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

internal var isUnzipping = false
internal var fileLock = 0

/** Downloads a gift animation once into the cache (named by the URL's MD5) and hands back the file. */
class EvaDownloader(context: Context) {
    private val dir = File(context.cacheDir, "eva").apply { mkdirs() }
    private val main = Handler(Looper.getMainLooper())

    interface ParseCompletion {
        fun onComplete(videoItem: EvaVideoEntity)
        fun onError()
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion) {
        thread {
            val file = File(dir, MD5Util.md5Hex(url.toString()) + ".mp4")
            val ok = runCatching {
                if (!file.exists()) {
                    // The copy goes to a .part file and is renamed only when complete, so an
                    // interrupted download never leaves a file under the final name.
                    val part = File(dir, file.name + ".part")
                    url.openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                    part.renameTo(file)
                }
            }.isSuccess && file.exists()
            main.post { if (ok) callback.onComplete(EvaVideoEntity(file)) else callback.onError() }
        }
    }
}
