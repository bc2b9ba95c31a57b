/*
 * Installs an HttpResponseCache in an "svga" folder under the app cache directory, so repeated
 * HTTP responses such as SVGA animation downloads can be served from disk.
 */
package com.chat.himet.task

import android.net.http.HttpResponseCache
import com.chat.lib_common.manager.HiMetAppManager
import com.sum.stater.task.Task
import java.io.File

/**
 * @Description: Svga动画的缓存. <br>
 */
class SvgaCache : Task()  {

    override fun run() {
        // HiMetAppManager.application must already be set. The limit is 128L * 1024 * 1024 =
        // 134,217,728 bytes (128 MiB), computed as a Long.
        HttpResponseCache.install(File(HiMetAppManager.application.cacheDir, "svga"), 128L * 1024 * 1024)
    }
}
