package com.google.android.gms.common.api;

/** Stand-in for Play services' ApiException (not the real library): a failed call and its status code. */
public class ApiException extends Exception {
    private final int statusCode;

    /**
     * Takes a bare status code, not a Status as in Play services.
     */
    public ApiException(int statusCode) {
        super(statusCode + ": ");
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
