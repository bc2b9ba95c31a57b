/*
 * Login screen that offers Facebook, Google and email sign-in and sends the resulting tokens to
 * LoginVM. The Facebook and Google flows return through onActivityResult, which forwards the
 * result to GoogleLoginUtils and the Facebook CallbackManager. A successful Facebook result comes
 * back through onLoginSuccess, and the Google listener hands over an ID token. When LoginVM
 * publishes loginBean, the session is stored, chat is connected and the main page opens. The
 * agreement text gets two clickable spans that open web pages. StorageHelper holds the state
 * shared between launches: Facebook visibility and the chosen background.
 */
package com.chat.himet.ui.login

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.chat.himet.R
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivityLoginBinding
import com.chat.himet.dialog.ReportDialogFragment
import com.chat.himet.helper.StorageHelper
import com.chat.himet.utils.AdjustUtils
import com.chat.himet.utils.roonutils.RongManage
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.config.HttpConfig
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.ext.visible
import com.chat.lib_common.facebook.FaceBookLoginUtils
import com.chat.lib_common.google.GoogleLoginUtils
import com.chat.lib_common.utils.TapGuard
import com.chat.lib_common.utils.LogUtils
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.getColorFromResource
import com.chat.lib_common.utils.getStringFromResource
import com.facebook.CallbackManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import java.util.Locale

@Route(path = RouterPath.PATH_LOGIN)
class LoginActivity : BaseActivity<ActivityLoginBinding>(),
    FaceBookLoginUtils.FaceBookLoginListener {
    internal val viewModel by viewModels<LoginVM>()

    /**
     * Created lazily and shared by the Facebook helper and onActivityResult, so both must use this
     * one instance for callbacks to reach the listener.
     */
    private val mCallbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

    override fun getInflater(): (LayoutInflater) -> ActivityLoginBinding =
        ActivityLoginBinding::inflate

    private val mFaceBookLoginUtils: FaceBookLoginUtils by lazy {
        FaceBookLoginUtils(
            this,
            mCallbackManager
        )
    }


    /**
     * Calls getConfig early so configLoaded can update the Facebook button once the request
     * finishes.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initAgreement()
        viewModel.getConfig()

        // The button is hidden only when the stored value equals "False" exactly; any other value,
        // including an empty one, shows it.
        if (StorageHelper.faceBook == "False") {
            viewBinding.loginFb.gone()
        } else {
            viewBinding.loginFb.visible()
        }

        mFaceBookLoginUtils.setFaceBookLoginListener(this)
        Locale.getDefault()
        // When loginBg is true, neither background is touched here, so the visibility set in the
        // layout applies.
        if (!StorageHelper.loginBg) {
            viewBinding.ivBg1.visible()
            viewBinding.ivBg2.gone()
        }
    }

    override fun initData() {
        viewModel.loginBean.observe(this) {
            SessionUtils.setSession(it)
            // The token is read back from SessionUtils, so setSession must run first or the
            // connect would use the earlier session's value.
            RongManage.RongConnect(SessionUtils.getRongImToken())
            AdjustUtils.trackEvent("p596vl")
            PageUtils.main()
            finish()
        }

        // Repeats the initView check because getConfig may change StorageHelper.faceBook after the
        // first check ran.
        viewModel.configLoaded.observe(this) {
            if (StorageHelper.faceBook == "False") {
                viewBinding.loginFb.gone()
            } else {
                viewBinding.loginFb.visible()
            }
        }
    }

    override fun initClick() {
        viewBinding.loginFb.onClick {
            AdjustUtils.trackEvent("sjxxpp")
            mFaceBookLoginUtils.login()
        }

        viewBinding.loginEmail.onClick {
            AdjustUtils.trackEvent("gzix98")
            PageUtils.loginEmail()
        }

        // Confirming a report swaps to the second background and persists loginBg, so on later
        // launches initView no longer forces the first background.
        viewBinding.ivReport.onClick {
            ReportDialogFragment.newInstance(object : ReportDialogFragment.OnClickListener {
                override fun onClickConfirm() {
                    viewBinding.ivBg1.gone()
                    viewBinding.ivBg2.visible()
                    StorageHelper.loginBg = true
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(getString(R.string.report_successful))
                }
            }).show(supportFragmentManager)
        }

        viewBinding.loginGoogle.onClick {
            AdjustUtils.trackEvent("7r2z5g")
            GoogleLoginUtils.getInstance().initGoogle(this)
            GoogleLoginUtils.getInstance().startSignIn()
            // The listener is attached after startSignIn, before any result can arrive through
            // onActivityResult.
            GoogleLoginUtils.getInstance().setOnGoogleRequest(object :
                GoogleLoginUtils.OnGoogleRequest {
                override fun onGoogleLoginSuccess(googleSignInAccount: GoogleSignInAccount?) {
                    // Login is requested only for a non-empty idToken; a null account or token
                    // makes the call do nothing.
                    if (!TextUtils.isEmpty(googleSignInAccount?.idToken)) {
                        viewModel.doLogin(googleSignInAccount!!.idToken.toString())
                    }
                }

                override fun onGoogleLoginCancel(e: ApiException?) {
                }
            })
        }
    }

    private fun initAgreement() {
        val guideline = getStringFromResource(R.string.logon_agreement)
        try {
            viewBinding.tvAgreement.movementMethod =
                LinkMovementMethod.getInstance()
            val spannableString = SpannableStringBuilder(guideline)
            val userAgreement = getStringFromResource(R.string.login_user_agreement)
            val privacyPolicy = getStringFromResource(R.string.login_privacy_pollicy)
            // Both spans are placed at the first occurrence of each link text in the guideline; if
            // a text is absent, indexOf gives -1 and setSpan throws.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // TapGuard.tooSoon(1000) gates repeated taps, so a quick second tap does nothing
                    // instead of opening the page again.
                    if (TapGuard.tooSoon(1000)) {
                        return
                    }
                    (widget as TextView).highlightColor =
                        getColorFromResource(R.color.transparent)
                    PageUtils.goWeb(HttpConfig.PRIVACY, getString(R.string.login_user_agreement))
                }

                // Draws the link in white with an underline and no shadow, ignoring the default
                // link color.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColorFromResource(R.color.white)
                    ds.isUnderlineText = true
                    ds.clearShadowLayer()
                }
            }, spannableString.indexOf(userAgreement),
                spannableString.indexOf(userAgreement) + userAgreement.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (TapGuard.tooSoon(1000)) {
                        return
                    }
                    (widget as TextView).highlightColor =
                        getColorFromResource(R.color.transparent)
                    // Like the first span, this one is gated by a 1000 ms tap guard, and it clears
                    // the tap highlight before opening the page.
                    PageUtils.goWeb(HttpConfig.TERMS, getString(R.string.login_privacy_pollicy))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColorFromResource(R.color.white)
                    ds.isUnderlineText = true
                    ds.clearShadowLayer()
                }
            }, spannableString.indexOf(privacyPolicy),
                spannableString.indexOf(privacyPolicy) + privacyPolicy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewBinding.tvAgreement.setText(spannableString, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            // If span setup fails, for example because a link text is missing from a translated
            // guideline, the plain text is shown and the links are not clickable.
            LogUtils.e(e)
            viewBinding.tvAgreement.text = guideline
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result goes to both the Google and Facebook handlers; each is left to
        // pick out its own request code.
        GoogleLoginUtils.getInstance().onSignInResult(requestCode, data)
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onLoginSuccess(infoBean: LoginResult) {
        // A missing access token is sent as an empty string rather than skipped.
        viewModel.fbLogin(infoBean.accessToken?.token ?: "")
    }

    /**
     * Cancel and failure messages are ignored, so the screen simply stays open.
     */
    override fun onLoginCancel(message: String) {
    }

    override fun onLoginFailed(message: String) {
    }
}
