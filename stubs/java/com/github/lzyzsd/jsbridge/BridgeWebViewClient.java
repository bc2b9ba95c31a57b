// Replacement for JsBridge's BridgeWebViewClient (not the real library): installs the page side of the bridge
// when a page has loaded. Extend it rather than replace it.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.evaluateJavascript(BridgeWebView.PAGE_BRIDGE_JS, null);
    }
}
