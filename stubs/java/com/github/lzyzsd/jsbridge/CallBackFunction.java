// Replacement for JsBridge's CallBackFunction (not the real library): answers a page's call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
