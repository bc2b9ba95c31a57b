package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's LoginManager (not the real library): no Facebook service. A test
 * or the start picks the account with setNextAccount(email) (or setNextCancel()); the next logIn
 * starts an intent for result (request code REQUEST_CODE) whose extras carry it, and the result fed
 * to the CallbackManager ends in onSuccess with an access token for it, or in onCancel when the
 * result is not RESULT_OK or carries no account. The token is an unsigned JWT ("alg":"none") with
 * iss "https://www.facebook.com", sub and email both the chosen e-mail address.
 */
public class LoginManager {
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final int REQUEST_CODE = 64206;
    static final String EXTRA_EMAIL = "standin.facebook.email";
    private static final long TOKEN_LIFETIME_MS = 60L * 24 * 3600 * 1000;
    private static final LoginManager INSTANCE = new LoginManager();
    private static String nextEmail;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public static synchronized void setNextAccount(String email) {
        nextEmail = email;
    }

    public static synchronized void setNextCancel() {
        nextEmail = null;
    }

    private static synchronized String takeNextAccount() {
        String email = nextEmail;
        nextEmail = null;
        return email;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            String email = resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra(EXTRA_EMAIL) : null;
            if (email == null) {
                callback.onCancel();
                return;
            }
            AccessToken token = new AccessToken(token(email), System.currentTimeMillis() + TOKEN_LIFETIME_MS);
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        });
    }

    /**
     * The permissions go into the intent as an extra, but the result handler never reads them
     * back. The resulting token therefore carries no granted or declined permissions, unlike the
     * SDK's login.
     */
    public void logIn(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN).setPackage(activity.getPackageName())
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        String email = takeNextAccount();
        if (email != null) intent.putExtra(EXTRA_EMAIL, email);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    private static String token(String email) {
        try {
            String claims = new JSONObject().put("iss", "https://www.facebook.com").put("sub", email).put("email", email).toString();
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
