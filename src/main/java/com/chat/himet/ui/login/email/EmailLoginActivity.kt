/*
 * Runs an email-and-password login screen: it styles the two input rows, builds a tappable
 * agreement sentence and offers saved accounts in a list fed by viewModel.accountLiveData. Text
 * watchers, focus listeners and clicks set data-binding flags such as emailError, emailText,
 * emailAccount, emailFocus and pwdFocus. The login button checks the email locally and calls
 * viewModel.doLogin. When loginBean emits, the typed credentials go into account history, the
 * session is stored and connected, and the main page replaces this one.
 */
package com.chat.himet.ui.login.email

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chat.himet.R
import com.chat.himet.adapter.AccountAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.database.AccountHistory
import com.chat.himet.database.HiMetDatabase
import com.chat.himet.databinding.ActivityEmailLoginBinding
import com.chat.himet.utils.AdjustUtils
import com.chat.himet.utils.roonutils.RongManage
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.config.HttpConfig
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.ext.visible
import com.chat.lib_common.utils.TapGuard
import com.chat.lib_common.utils.KeyboardUtils
import com.chat.lib_common.utils.LogUtils
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.StrokeUtils
import com.chat.lib_common.utils.getColorFromResource
import com.chat.lib_common.utils.getStringFromResource

/**
 * Registered under RouterPath.PATH_LOGIN_EMAIL so ARouter can open this screen by path.
 */
@Route(path = RouterPath.PATH_LOGIN_EMAIL)
class EmailLoginActivity : BaseActivity<ActivityEmailLoginBinding>() {

    /**
     * Activity-scoped through viewModels(), so it survives configuration changes and supplies both
     * the saved-account list and the login result.
     */
    private val viewModel:EmailVM by viewModels()

    override fun getInflater(): (LayoutInflater) -> ActivityEmailLoginBinding =
        ActivityEmailLoginBinding::inflate

    /**
     * Created lazily and shared by initRecycler and the item click listener, whose positions index
     * into accountLiveData's current list.
     */
    private val mAdapter:AccountAdapter by lazy {
        AccountAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both rows get an identical gradient stroke drawable built from the same colour pair,
        // corner value and stroke width.
        viewBinding.llEmail.background = StrokeUtils.StrokeGradientLRDrawable(
            intArrayOf(Color.parseColor("#33FF3FE3"),Color.parseColor("#33FE1E4C")),50f,4f)

        viewBinding.llPwd.background = StrokeUtils.StrokeGradientLRDrawable(
            intArrayOf(Color.parseColor("#33FF3FE3"),Color.parseColor("#33FE1E4C")),50f,4f)

        initAgreement()

        // Starts with no error shown; every edit of the email clears it again.
        viewBinding.emailError = false
        initRecycler()
        // Requests saved accounts up front, before the email field first gains focus.
        viewModel.loadData()
    }

    private fun initRecycler() {
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = mAdapter
    }

    override fun initData() {
        // hasData is true only for a non-null, non-empty list; the adapter always receives the
        // emitted list.
        viewModel.accountLiveData.observe(this) {
            viewBinding.hasData =  !it.isNullOrEmpty()
            mAdapter.setList(it)

        }
        // The history entry is built from the current field text, not from the login result.
        // setSession must run before getRongImToken reads the token back.
        viewModel.loginBean.observe(this){
            //关闭界面
            HiMetDatabase.getInstance().AccountHistoryDao()
                .insertHistory(
                    AccountHistory(viewBinding.etEmail.text.toString(),viewBinding.etPwd.text.toString())
                )
            SessionUtils.setSession(it)
            RongManage.RongConnect(SessionUtils.getRongImToken())
            // Records a tracking event under its fixed token, then opens the main page and
            // finishes this one so Back does not return to login.
            AdjustUtils.trackEvent("p596vl")
            PageUtils.main()
            finish()
        }
    }


    /**
     * Each link label is found inside the full sentence with indexOf and wrapped in a
     * ClickableSpan. For example, a 10-character label at index 20 spans 20 to 30. If a label is
     * missing, indexOf gives -1, setSpan throws, and the catch shows the plain sentence without
     * links.
     */
    private fun initAgreement() {
        val spannable = getStringFromResource(R.string.logon_agreement)
        try {
            // Without LinkMovementMethod, taps on the TextView never reach ClickableSpan.onClick.
            viewBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            val ssb = SpannableStringBuilder(spannable)


            val content1 = getStringFromResource(R.string.login_user_agreement)

            val content2 = getStringFromResource(R.string.login_privacy_pollicy)
            val clickableSpan1 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Repeat taps inside TapGuard's 1000 window are dropped, so a burst of taps
                    // opens only one page.
                    if (TapGuard.tooSoon(1000)) {
                        return
                    }
                    (widget as TextView).highlightColor = getColorFromResource(R.color.transparent)
                    PageUtils.goWeb(HttpConfig.PRIVACY,getString(R.string.login_user_agreement))
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super runs first so the default link styling applies, then the colour,
                    // underline and shadow are overridden.
                    super.updateDrawState(ds)
                    //设置字颜色
                    ds.color = getColorFromResource(R.color.color_333)
                    ds.isUnderlineText = true
                    ds.clearShadowLayer()
                }
            }
            ssb.setSpan(
                clickableSpan1,
                ssb.indexOf(content1),
                ssb.indexOf(content1) + content1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Second span, built the same way for the second label.
            val clickableSpan2 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (TapGuard.tooSoon(1000)) {
                        return
                    }
                    (widget as TextView).highlightColor = getColorFromResource(R.color.transparent)
                    PageUtils.goWeb(HttpConfig.TERMS, getString(R.string.login_privacy_pollicy))

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    //设置字颜色
                    ds.color = getColorFromResource(R.color.color_333)
                    ds.isUnderlineText = true
                    ds.clearShadowLayer()
                }
            }
            ssb.setSpan(
                clickableSpan2,
                ssb.indexOf(content2),
                ssb.indexOf(content2) + content2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // BufferType.SPANNABLE keeps the spans attached so the links stay clickable.
            viewBinding.tvAgreement.setText(ssb, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            LogUtils.e(e)
            viewBinding.tvAgreement.text = spannable
        }

    }

    override fun initClick() {
        viewBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding.emailError = false
            }

            // emailText reflects whether the field has text. Any change also sets emailAccount and
            // re-shows the account list and its icon.
            override fun afterTextChanged(s: Editable?) {
                viewBinding.emailText = !TextUtils.isEmpty(s)
                viewBinding.emailAccount = true

                viewBinding.recycler.visible()
                viewBinding.ivAccountList.visible()
            }

        })
        viewBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding.pwdText = !TextUtils.isEmpty(s)
            }

        })

        // On the keyboard's Next action, an invalid email sets emailError and returns true, which
        // consumes the action and keeps focus here. Otherwise false lets default Next handling
        // continue.
        viewBinding.etEmail.setOnEditorActionListener { v, actionId, event ->
            var q = false
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (!checkEmail()) {
                    viewBinding.emailError = true
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener q
        }

        viewBinding.etPwd.setOnEditorActionListener { v, actionId, event ->
            var q = false
            // Done is consumed, so the keyboard's default Done handling does not run. Login starts
            // only from tvLogin.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                q = true
            }
            return@setOnEditorActionListener q
        }
        viewBinding.ivCleanEmail.onClick{
            viewBinding.etEmail.setText("")
        }
        viewBinding.ivCleanPwd.onClick{
            viewBinding.etPwd.setText("")
        }

        // Gaining or losing focus both re-show the list and reload accounts; emailAccount follows
        // the focus state.
        viewBinding.etEmail.setOnFocusChangeListener { _, hasFocus ->
            viewBinding.emailFocus = hasFocus

            viewBinding.recycler.visible()
            viewBinding.ivAccountList.visible()
            viewModel.loadData()

            viewBinding.emailAccount = hasFocus
        }

        viewBinding.etPwd.setOnFocusChangeListener { _, hasFocus ->
            viewBinding.pwdFocus = hasFocus
        }

        // Tapping the main container hides the account list and its icon.
        viewBinding.clMain.onClick {
            viewBinding.recycler.gone()
            viewBinding.ivAccountList.gone()
        }

        viewBinding.tvLogin.onClick {
            // Only the email is checked before login; the password goes to doLogin as typed, even
            // when empty.
            val q = checkEmail()
            if (q) {
                viewModel.doLogin(viewBinding.etEmail.text.toString(),viewBinding.etPwd.text.toString())
            }else{
                viewBinding.emailError = true
            }
        }

        viewBinding.tvRegister.setOnClickListener {
            PageUtils.emailRegister()
        }

        // Copies the tapped entry into both fields and puts each cursor at the end. Setting
        // etEmail fires the email watcher, which sets emailAccount true, so the false on the later
        // line must come after it.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            viewBinding.etEmail.setText(viewModel.accountLiveData.value?.get(position)?.email ?: "")
            viewModel.accountLiveData.value?.get(position)?.email?.length?.let { viewBinding.etEmail.setSelection(it) }

            viewBinding.etPwd.setText(viewModel.accountLiveData.value?.get(position)?.pwd ?: "")
            viewModel.accountLiveData.value?.get(position)?.pwd?.length?.let { viewBinding.etPwd.setSelection(it) }
            viewBinding.emailAccount = false
            KeyboardUtils.closeKeyboard(viewBinding.etPwd)
        }

    }

    fun checkEmail(): Boolean {
        return !TextUtils.isEmpty(viewBinding.etEmail.text.toString())
                && viewBinding.etEmail.text.toString().contains("@")
                && viewBinding.etEmail.text.length >= 5
                && viewBinding.etEmail.text.toString().contains(".")
    }

}
