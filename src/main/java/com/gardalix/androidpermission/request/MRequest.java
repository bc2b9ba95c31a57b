/*
 * A Request that returns the very array it was built with, not a copy, so later changes to that
 * array show through.
 */
package com.gardalix.androidpermission.request;

/**
 * API 23+: dangerous permissions are granted at run time, so all of them are asked for.
 */
public class MRequest implements Request {

    private final String[] permissions;

    public MRequest(String... permissions) {
        this.permissions = permissions;
    }

    @Override
    public String[] getPermissions() {
        return permissions;
    }
}
