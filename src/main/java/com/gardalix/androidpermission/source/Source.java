/*
 * Abstracts the host that drives permission work, so callers can check grants, issue requests,
 * start activities and open settings without knowing the concrete host; each operation takes its
 * Checker, Request, Rationale or SettingService as a parameter.
 */
package com.gardalix.androidpermission.source;

import android.content.Context;
import android.content.Intent;

import com.gardalix.androidpermission.callback.Callback;
import com.gardalix.androidpermission.checker.Checker;
import com.gardalix.androidpermission.rationale.Rationale;
import com.gardalix.androidpermission.request.Request;
import com.gardalix.androidpermission.setting.SettingService;

/**
 * 检查、获取权限和提示
 */
public interface Source {

    boolean checkSelfPermission(Checker checker);

    Context getContext();

    void requestPermissions(Request request, int requestCode, Callback callback);

    void startActivityForResult(Intent intent, int requestCode);

    void startActivity(Intent intent);

    boolean shouldShowRequestPermissionRationale(Rationale rationale);

    void toSetting(SettingService service, int requestCode, Callback callback);

}
