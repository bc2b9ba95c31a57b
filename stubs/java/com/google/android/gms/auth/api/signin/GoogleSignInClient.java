package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

/** Stand-in for Play services' GoogleSignInClient (not the real library). */
public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The sign-in screen's intent; its extras carry the account chosen through GoogleSignIn.setNextAccount, if any. */
    public Intent getSignInIntent() {
        // Limited to this app's package: an activity of the app, not Play services, must answer
        // it.
        Intent intent = new Intent(GoogleSignIn.ACTION_SIGN_IN).setPackage(context.getPackageName());
        String email = GoogleSignIn.takeNextAccount();
        if (email != null) intent.putExtra(GoogleSignIn.EXTRA_EMAIL, email).putExtra(GoogleSignIn.EXTRA_AUDIENCE, options.serverClientId);
        return intent;
    }

    public Task<Void> signOut() {
        GoogleSignIn.lastAccount = null;
        return new Task<>(null, null);
    }
}
