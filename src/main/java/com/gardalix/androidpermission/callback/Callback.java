package com.gardalix.androidpermission.callback;

/**
 * 权限请求或设置页面返回
 */
public interface Callback {
    /**
     * Called with the requestCode the request or the settings page was started with.
     */
    void onCallback(int requestCode);
}
