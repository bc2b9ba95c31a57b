/*
 * Picks the request by platform level: LRequest below Android M, MRequest from M on.
 */
package com.gardalix.androidpermission.request;

import android.os.Build;

/**
 * 创建获取权限的请求服务
 */
public class RequestFactory {

    public Request createRequest(String... permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? new LRequest(permission) : new MRequest(permission);
    }

}
