/*
 * A screen where a user enters an email and a password and submits them to EmailVM. Text watchers
 * and a focus listener set boolean flags on the data-bound layout, and the clear icons empty each
 * field. Tapping the login button passes the current field text to the view model. When its
 * loginBean emits, the screen saves the credentials to account history, stores the session,
 * connects with the session's token, tracks an event, opens the main page and closes itself.
 */
package com.chat.himet.ui.login.email

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import com.chat.himet.arouter.PageUtils
import com.chat.himet.database.AccountHistory
import com.chat.himet.database.HiMetDatabase
import com.chat.himet.databinding.ActivityEmailRegisterBinding
import com.chat.himet.utils.AdjustUtils
import com.chat.himet.utils.roonutils.RongManage
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.utils.SessionUtils
import com.chat.lib_common.utils.StrokeUtils

@Route(path = RouterPath.PATH_EMAIL_REGISTER)
class EmailRegisterActivity : BaseActivity<ActivityEmailRegisterBinding>() {


    override fun getInflater(): (LayoutInflater) -> ActivityEmailRegisterBinding =
        ActivityEmailRegisterBinding::inflate


    /**
     * viewModels() creates the view model lazily on first access and keeps it for this activity
     * across configuration changes.
     */
    private val viewModel: EmailVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Both input containers get identical gradient stroke backgrounds built from the same pair
        // of semi-transparent colours, so a change to one should be mirrored in the other.
        viewBinding.llEmail.background = StrokeUtils.StrokeGradientLRDrawable(
            intArrayOf(
                Color.parseColor("#33FF3FE3"),
                Color.parseColor("#33FE1E4C"),
            ),
            32f, 4f
        )
        viewBinding.llPwd.background = StrokeUtils.StrokeGradientLRDrawable(
            intArrayOf(
                Color.parseColor("#33FF3FE3"),
                Color.parseColor("#33FE1E4C"),
            ),
            32f, 4f
        )
        // The email error state starts off, and the email watcher turns it off again on every
        // edit.
        viewBinding.emailError = false
    }

    override fun initData() {
        // The observer is bound to this activity's lifecycle, so a result that arrives while the
        // screen is stopped is delivered when it starts again.
        viewModel.loginBean.observe(this) {
            // The fields are read when the result arrives, not when login was tapped, so any edits
            // made while the request was pending are what gets stored.
            HiMetDatabase.getInstance().AccountHistoryDao()
                .insertHistory(
                    AccountHistory(
                        viewBinding.etEmail.text.toString(),
                        viewBinding.etPwd.text.toString()
                    )
                )
            // The session is stored first, and the token for the connect call is then read back
            // through SessionUtils rather than taken from the result directly.
            SessionUtils.setSession(it)
            RongManage.RongConnect(SessionUtils.getRongImToken())
            AdjustUtils.trackEvent("p596vl")
            // The main page opens before finish, so this screen leaves the back stack and Back
            // does not return to it.
            PageUtils.main()
            finish()
        }
    }

    fun checkEmail(): Boolean {
        return !TextUtils.isEmpty(viewBinding.etEmail.text.toString()) &&
                viewBinding.etEmail.text.toString().contains("@")
                && viewBinding.etEmail.text.length >= 5 &&
                viewBinding.etEmail.text.toString().contains(".")

    }

    override fun initClick() {
        viewBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding.emailError = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // emailText becomes false once the field is empty, for example after ivCleanEmail.
                // emailAccount is forced true because the field is being edited.
                viewBinding.emailText = !TextUtils.isEmpty(s)
                viewBinding.emailAccount = true

            }

        })
        viewBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // pwdText mirrors whether the password field holds any text.
                viewBinding.pwdText = !TextUtils.isEmpty(s)

            }

        })

        viewBinding.etPwd.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Consume only the keyboard's "done" action
                return actionId == EditorInfo.IME_ACTION_DONE
            }
        })

        viewBinding.ivCleanEmail.onClick {
            // setText("") fires the watcher above, so emailText and the error flag update as well.
            viewBinding.etEmail.setText("")
        }
        viewBinding.ivCleanPwd.onClick {
            viewBinding.etPwd.setText("")
        }


        // emailAccount follows the focus of the email field, so losing focus sets it to false.
        viewBinding.etEmail.setOnFocusChangeListener { view, b ->
            viewBinding.emailAccount = b
        }


        viewBinding.tvLogin.onClick {
            // The field text is passed as typed, empty values included, and the result comes back
            // through the loginBean observer in initData.
            viewModel.doLogin(viewBinding.etEmail.text.toString(), viewBinding.etPwd.text.toString())
        }
    }


}
