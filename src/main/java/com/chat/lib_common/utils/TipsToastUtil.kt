/*
 * Shows a custom centred toast. Until init has run every call is dropped.
 */
package com.chat.lib_common.utils

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.garrofen.lib_common.databinding.LayoutToastBinding

/** Centred tip toasts on the layout_toast view, from any thread; empty texts are not shown. */
object TipsToastUtil {
    private var app: Application? = null
    /**
     * A handler on the main looper lets showTips be called from any thread, while inflation and
     * display run on the main thread.
     */
    private val main = Handler(Looper.getMainLooper())

    fun init(application: Application) {
        app = application
    }

    @Suppress("DEPRECATION")
    fun showTips(msg: String?) {
        val context = app ?: return
        if (msg.isNullOrEmpty()) return
        main.post {
            val binding = LayoutToastBinding.inflate(LayoutInflater.from(context))
            binding.toastContent.text = msg
            Toast(context).apply {
                duration = Toast.LENGTH_SHORT
                // Setting a custom view on Toast is deprecated, hence the suppression.
                view = binding.root
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
        }
    }
}
