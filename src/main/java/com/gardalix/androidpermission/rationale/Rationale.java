/*
 * One method hands out the permission names that call for a shown reason.
 */
package com.gardalix.androidpermission.rationale;

/**
 * 需要说明理由的权限
 */
public interface Rationale {
    String[] getPermissions();
}
