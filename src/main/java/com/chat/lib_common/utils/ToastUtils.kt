/*
 * A plain system toast; until init has run every message is dropped.
 */
package com.chat.lib_common.utils

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Short toasts from any thread; empty texts are not shown. */
object ToastUtils {
    private var app: Application? = null
    private val main = Handler(Looper.getMainLooper())

    fun init(application: Application) {
        app = application
    }

    fun show(msg: String?) {
        val context = app ?: return
        if (msg.isNullOrEmpty()) return
        // Posting to the main looper lets show be called from any thread.
        main.post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Both aliases show the same plain toast, so error messages look like any other.
     */
    fun showNormal(msg: String?) = show(msg)

    fun showErrorMessage(msg: String?) = show(msg)
}
