// Replacement for JsBridge's BridgeHandler (com.github.lzyzsd.jsbridge; not the real library).
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
