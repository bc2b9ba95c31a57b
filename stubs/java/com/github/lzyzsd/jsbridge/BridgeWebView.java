// Replacement for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge; not the real library): a page calls
// WebViewJavascriptBridge.callHandler(name, data, callback); the call {handlerName, data, callbackId} reaches the
// registered BridgeHandler on the main thread, whose CallBackFunction answers the page via evaluateJavascript.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Only page-to-Java calls are carried, through the WebViewJavascriptBridgeNative interface; the
 * library's callHandler and send, by which Java calls page handlers, do not exist here, nor does a
 * default handler.
 */
public class BridgeWebView extends WebView {
    static final String PAGE_BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},n=0;"
            + "window.WebViewJavascriptBridge={callHandler:function(h,d,cb){var m={handlerName:h,"
            + "data:(d==null||typeof d==='string')?d:JSON.stringify(d)};if(cb){m.callbackId='cb_'+(++n);cbs[m.callbackId]=cb;}"
            + "WebViewJavascriptBridgeNative.send(JSON.stringify(m));},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s),cb=cbs[m.responseId];"
            + "if(cb){delete cbs[m.responseId];cb(m.responseData);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(String message) {
                main.post(() -> handleMessage(message));
            }
        }, "WebViewJavascriptBridgeNative");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    /** Dispatches one page call, a JSON {handlerName, data, callbackId}. */
    public void handleMessage(String message) {
        try {
            JSONObject m = new JSONObject(message);
            BridgeHandler h = handlers.get(m.optString("handlerName"));
            if (h == null) {
                Log.w("BridgeWebView", "no handler for " + message);
                return;
            }
            String callbackId = m.optString("callbackId", null);
            h.handler(m.isNull("data") ? null : m.optString("data"), data -> {
                if (callbackId == null) return;
                try {
                    String answer = new JSONObject().put("responseId", callbackId).put("responseData", data).toString();
                    String js = "WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(answer) + ");";
                    main.post(() -> evaluateJavascript(js, null));
                } catch (JSONException e) {
                    Log.e("BridgeWebView", "answer failed", e);
                }
            });
        } catch (JSONException e) {
            Log.e("BridgeWebView", "bad bridge message " + message, e);
        }
    }
}
