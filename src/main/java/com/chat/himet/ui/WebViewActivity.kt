/*
 * All the work happens in initView from the launching intent's extras, one page per activity.
 */
package com.chat.himet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterKey
import com.chat.himet.arouter.RouterPath
import com.chat.himet.databinding.ActivityWebBinding
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.weight.NavigationView

/** A web page in the app (terms, privacy, a payment page): the title in the bar, the URL below. */
@Route(path = RouterPath.WebViewActivity)
class WebViewActivity : BaseActivity<ActivityWebBinding>() {

    override fun getInflater(): (LayoutInflater) -> ActivityWebBinding = ActivityWebBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.nv.setParameter(
            NavigationView.ParameterBuilder().setTitle(intent.getStringExtra(RouterKey.KEY_TITLE) ?: "")
        )
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // outside browser.
        viewBinding.webView.webViewClient = WebViewClient()
        viewBinding.webView.settings.javaScriptEnabled = true
        // Without a URL extra the page stays blank; a missing title shows as empty text.
        intent.getStringExtra(RouterKey.KEY_URL)?.let { viewBinding.webView.loadUrl(it) }
    }
}
