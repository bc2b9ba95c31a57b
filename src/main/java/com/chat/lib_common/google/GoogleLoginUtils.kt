/*
 * One process-wide instance holds the activity, the client and the listener between calls. The
 * calls must come in this order: initGoogle, setOnGoogleRequest, startSignIn, and then
 * onSignInResult from the activity's onActivityResult. onSignInResult drops the activity, so a
 * later sign-in needs initGoogle again, or startSignIn does nothing.
 */
package com.chat.lib_common.google

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

/**
 * Google sign-in: [initGoogle] prepares the client for an activity, [startSignIn] starts the sign-in
 * screen for a result, and the activity hands that result to [onSignInResult], which reports the account
 * (with its id token) or the failure to the [OnGoogleRequest].
 */
class GoogleLoginUtils private constructor() {
    /**
     * Held only from initGoogle until the result arrives; it is cleared in onSignInResult so the
     * singleton does not keep the activity.
     */
    private var activity: Activity? = null
    private var client: GoogleSignInClient? = null
    private var listener: OnGoogleRequest? = null

    fun initGoogle(activity: Activity) {
        this.activity = activity
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(SERVER_CLIENT_ID)
            .requestEmail()
            .build()
        client = GoogleSignIn.getClient(activity, options)
    }

    @Suppress("DEPRECATION")
    fun startSignIn() {
        // Without initGoogle the client is null and the call returns without effect.
        val intent = client?.signInIntent ?: return
        activity?.startActivityForResult(intent, RC_SIGN_IN)
    }

    fun setOnGoogleRequest(onGoogleRequest: OnGoogleRequest) {
        listener = onGoogleRequest
    }

    fun onSignInResult(requestCode: Int, data: Intent?) {
        // Results for other request codes are ignored, so the activity can forward every result
        // here.
        if (requestCode != RC_SIGN_IN) return
        activity = null
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, and that
            // exception goes to onGoogleLoginCancel. On success the account's id token is issued
            // for SERVER_CLIENT_ID.
            listener?.onGoogleLoginSuccess(GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java))
        } catch (e: ApiException) {
            listener?.onGoogleLoginCancel(e)
        }
    }

    interface OnGoogleRequest {
        fun onGoogleLoginSuccess(googleSignInAccount: GoogleSignInAccount?)
        fun onGoogleLoginCancel(e: ApiException?)
    }

    companion object {
        /**
         * Used both to start the screen and to filter results, so it must not clash with the
         * activity's other request codes.
         */
        const val RC_SIGN_IN = 9001
        /** The backend's OAuth client id that the id token is issued for. */
        private const val SERVER_CLIENT_ID = "himet-server.apps.googleusercontent.com"
        /**
         * lazy creates the instance on the first getInstance call, synchronised by default.
         */
        private val single by lazy { GoogleLoginUtils() }

        @JvmStatic
        fun getInstance() = single
    }
}
