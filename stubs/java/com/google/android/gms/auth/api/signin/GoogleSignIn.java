package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Play services' Google sign-in (not the real library): no Google account service.
 * A test or the start picks the account with setNextAccount(email) (or setNextCancel()); the next
 * getSignInIntent() carries it, and getSignedInAccountFromIntent(data) reads it back from the
 * result; with no account chosen the sign-in ends cancelled (ApiException 12501).
 */
public final class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final int SIGN_IN_CANCELLED = 12501;
    static final String EXTRA_EMAIL = "standin.google.email", EXTRA_AUDIENCE = "standin.google.aud";
    private static String nextEmail;
    static GoogleSignInAccount lastAccount;

    public static synchronized void setNextAccount(String email) {
        nextEmail = email;
    }

    public static synchronized void setNextCancel() {
        nextEmail = null;
    }

    static synchronized String takeNextAccount() {
        String email = nextEmail;
        nextEmail = null;
        return email;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null) return new Task<>(null, new ApiException(SIGN_IN_CANCELLED));
        lastAccount = new GoogleSignInAccount(email, data.getStringExtra(EXTRA_AUDIENCE));
        return new Task<>(lastAccount, null);
    }

    /**
     * Context is ignored; the account lives only in a static field and is lost with the process,
     * while Play services keeps it across restarts.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }
}
