/*
 * Contract for opening a permission settings page from a context, with a request code and a
 * callback.
 */
package com.gardalix.androidpermission.setting;

import android.content.Context;

import com.gardalix.androidpermission.callback.Callback;

/**
 * 前往权限页面,设置权限
 */
public interface SettingService {
    void execute(Context context, int requestCode, Callback callback);
}
