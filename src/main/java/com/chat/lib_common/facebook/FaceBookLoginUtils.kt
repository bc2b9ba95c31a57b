/*
 * Wraps Facebook SDK login for one activity. The constructor logs signing key hashes, then
 * registers a callback on the shared LoginManager through the given CallbackManager. login()
 * starts a login that asks for email and public profile. The callback forwards cancel, error or
 * success to the listener set through setFaceBookLoginListener; results that arrive before a
 * listener is set are dropped by the safe calls. isLogin() reads the SDK's current access token on
 * its own, apart from this flow.
 */
package com.chat.lib_common.facebook

import android.app.Activity
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class FaceBookLoginUtils constructor(var activity: Activity, val callbackManager: CallbackManager) {
    private var loginManager: LoginManager = LoginManager.getInstance()
    private var mFaceBookLoginListener: FaceBookLoginListener? = null
    private val mFaceBookSuccessCode = 1002
    /**
     * Evaluates to 1002 on first use; onSuccess passes it to activity.setResult.
     */
    private val requestSuccessCode: Int by lazy {
        mFaceBookSuccessCode
    }

    init {
        getKeyHashValue()
        // LoginManager.getInstance() is a singleton, so each new instance registers another
        // callback on that same manager.
        loginManager.registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    mFaceBookLoginListener?.onLoginCancel("Cancel Login")
                }

                override fun onError(error: FacebookException) {
                    Log.e("失败","====${error.message}")
                    mFaceBookLoginListener?.onLoginFailed("Login failed")
                }

                override fun onSuccess(result: LoginResult) {
                    Log.e("成功","====")
                    // The result code is set before the listener runs, so a caller that started
                    // this activity for a result sees 1002.
                    activity.setResult(requestSuccessCode)
                    mFaceBookLoginListener?.onLoginSuccess(result)
                }
            })
    }

     /**
      * This is initialised after the init block runs, which works because only login() reads it.
      */
     private val permissions = listOf("email", "public_profile")
     fun login() {
        loginManager.logIn(activity, permissions)
    }


    private fun getKeyHashValue() {
        // Add code to print out the key hash
        try {
            // Reads the certificates of the package named here. Each certificate's SHA digest is
            // Base64-encoded and logged. A missing package or algorithm is only logged.
            val info = activity.packageManager.getPackageInfo(
                "com.chat.himet",
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d(
                    "KeyHash:",
                    Base64.encodeToString(md.digest(), Base64.DEFAULT)
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d("KeyHash:", e.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.d("KeyHash:", e.toString())
        }
    }

    fun isLogin(): Boolean {
        val accessToken = AccessToken.getCurrentAccessToken()
        // A null token means no login, and an expired token also counts as logged out.
        return accessToken != null && !accessToken.isExpired
    }
      fun setFaceBookLoginListener(faceBookLoginListener:FaceBookLoginListener){
          mFaceBookLoginListener=faceBookLoginListener
      }

    /**
     * Failure and cancel pass fixed strings; success passes the SDK's LoginResult unchanged.
     */
    interface FaceBookLoginListener {
        fun onLoginFailed(message: String)
        fun onLoginCancel(message: String)
        fun onLoginSuccess(infoBean: LoginResult)
    }

    fun loginOut() {

    }
}
