/*
 * Reports whether the app holds every permission it was built with, requiring both the runtime
 * grant and, where one exists, an allowed app-op, while all-files access on Android R and later is
 * judged by its own storage-manager state.
 */
package com.gardalix.androidpermission.checker;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 公共检查权限方法
 */
public class StandardChecker implements Checker {

    private List<String> permissions;

    public StandardChecker(String... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    /**
     * 所有权限均拥有才返回true
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean hasPermission(Context context) {
        // Below Android M nothing is checked and the result is true, since permissions there are
        // granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String p : permissions) {
                // From Android R, all-files access is not a runtime grant, so only the
                // storage-manager state decides it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && p.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    if(!Environment.isExternalStorageManager()){
                        return false;
                    }
                } else {
                    if (context.checkPermission(p, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_DENIED) {
                        return false;
                    }

                    String op = AppOpsManager.permissionToOp(p);
                    // A permission with no app-op mapping passes once its runtime grant holds.
                    if (TextUtils.isEmpty(op)) {
                        continue;
                    }
                    // Any mode other than allowed fails the whole check.
                    if (context.getSystemService(AppOpsManager.class).noteProxyOp(op, context.getPackageName()) != AppOpsManager.MODE_ALLOWED) {
                        return false;
                    }
                }
            }
        }

        // An empty permission list, or any list on older systems, reaches here and counts as
        // granted.
        return true;
    }
}
