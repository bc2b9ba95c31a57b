package com.gardalix.androidpermission.request;

/**
 * 获取权限的请求
 */
public interface Request {
    /**
     * The permissions to ask the user for at run time.
     */
    String[] getPermissions();
}
