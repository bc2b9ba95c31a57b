/*
 * A Request that always returns an empty array and ignores any permissions passed to the
 * constructor.
 */
package com.gardalix.androidpermission.request;

/**
 * Below API 23 permissions are granted at install, so nothing is asked at run time.
 */
public class LRequest implements Request {

    public LRequest(String... permissions) {
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }
}
