package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in for Play services' GoogleSignInAccount (not the real library). Its id token is an
 * unsigned JWT ("alg":"none") whose claims are iss "https://accounts.google.com", sub and email
 * (both the chosen e-mail address) and aud (the requested server client id, when one was given).
 */
public class GoogleSignInAccount {
    private final String email;
    private final String idToken;

    GoogleSignInAccount(String email, String audience) {
        this.email = email;
        try {
            JSONObject claims = new JSONObject().put("iss", "https://accounts.google.com").put("sub", email)
                    .put("email", email).putOpt("aud", audience);
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            idToken = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getEmail() {
        return email;
    }

    /**
     * Always set, even without requestIdToken (aud is then absent), and unsigned; Play services
     * gives null unless an id token was requested.
     */
    public String getIdToken() {
        return idToken;
    }
}
