/*
 * Routes the page's file-input requests to the system chooser: onShowFileChooser keeps the page's
 * callback and starts the chooser, and onActivityResult hands the picked files back. Only one
 * callback is held at a time.
 */
package com.chat.himet.weight

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.github.lzyzsd.jsbridge.BridgeWebView

/** JsBridge 的 WebView, 页面里的文件选择交给系统选择器, 结果经 onActivityResult 交回页面 */
class AbridgeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BridgeWebView(context, attrs) {
    private var filePath: ValueCallback<Array<Uri>>? = null

    init {
        settings.domStorageEnabled = true
        webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
                // Without an Activity it returns false, leaving the request to WebView's default
                // handling.
                val activity = context as? Activity ?: return false
                // An earlier unanswered callback gets null first, since each must be answered
                // once.
                filePath?.onReceiveValue(null)
                filePath = callback
                activity.startActivityForResult(params.createIntent(), FILE_CHOOSER)
                return true
            }
        }
    }

    /**
     * The activity that started the chooser must forward its result here; other request codes are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != FILE_CHOOSER) return
        filePath?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        // Cleared so the same callback is never answered twice.
        filePath = null
    }

    companion object {
        const val FILE_CHOOSER = 0x3f1
    }
}
