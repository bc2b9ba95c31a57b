/*
 * Opens the settings screen for the permissions given at construction by passing them, with the
 * request code and callback, to SettingActivity; the varargs array is stored as given.
 */
package com.gardalix.androidpermission.setting;

import android.content.Context;

import com.gardalix.androidpermission.SettingActivity;
import com.gardalix.androidpermission.callback.Callback;

/**
 * 打开权限界面
 */
public class PermissionSetting implements SettingService {

    private String[] permissions;

    public PermissionSetting(String... permissions) {
        this.permissions = permissions;
    }

    @Override
    public void execute(Context context, int requestCode, Callback callback) {
        SettingActivity.toSetting(context, permissions, requestCode, callback);
    }

}
