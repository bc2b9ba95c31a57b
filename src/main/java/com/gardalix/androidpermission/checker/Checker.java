package com.gardalix.androidpermission.checker;

import android.content.Context;

/**
 * 检查权限
 */
public interface Checker {
    /**
     * true when the context holds every permission this checker stands for.
     */
    boolean hasPermission(Context context);
}
