/*
 * Lets the user edit a nickname passed in through the intent and save it through NicknameVM,
 * closing the screen once the save succeeds. Edits in the text field flip two flags. canSvae on
 * the binding decides whether the submit tap does anything. canBack decides whether the back icon
 * closes the screen at once or first opens a CommonDialog asking whether to save. The "saved" tip
 * is only shown from the view model's success LiveData, which also finishes the screen.
 */
package com.chat.himet.ui.nickname

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels

import com.chat.himet.R
import com.chat.himet.databinding.ActivityNickNameBinding
import com.chat.himet.dialog.CommonDialog
import com.chat.himet.dialog.ICancelConfirmListener
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.utils.TipsToastUtil

@Route(path = RouterPath.PATH_USER_NICKNAME)
class NickNameActivity : BaseActivity<ActivityNickNameBinding>() {
    /**
     * Kept so showFinishDialog can tell whether a dialog is already on screen.
     */
    private var dialog: CommonDialog? = null
    /**
     * Starts true and turns false on the first edit, and it is never set back, so clearing the
     * field still sends back through the dialog.
     */
    private var canBack: Boolean = true
    private val viewModel by viewModels<NicknameVM>()

    override fun getInflater(): (LayoutInflater) -> ActivityNickNameBinding =
        ActivityNickNameBinding::inflate
    private var name: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Only a true value reacts; the view model posts true after a successful update.
        viewModel.nicknameUpdateSuccessData.observe(this){
            if(it==true){
                TipsToastUtil.showTips(getString(R.string.keep_nickname))
                finish()
            }
        }
        name = intent.getStringExtra("name")
        viewBinding.etNickname.setText(name)
        // The counter shows the current length over 15, e.g. "Alex" gives 4/15 and a missing extra
        // gives 0/15.
        viewBinding.tvLength.text = "${name?.length ?: 0}/15"
    }

    override fun initClick() {
        val menuItem = viewBinding.nv.findViewById<View>(R.id.iv_back)
        menuItem.onClick {
            if(canBack){
                finish()
            }else {
                showFinishDialog()
            }
        }
        viewBinding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit enables saving and marks the screen as having unsaved changes.
                viewBinding.canSvae = true
                canBack = false
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field disables saving again, but canBack stays false.
                if (TextUtils.isEmpty(s.toString())) {
                    viewBinding.canSvae = false
                }
                viewBinding.tvLength.text = "${s?.length}/15"
            }

        })

        viewBinding.tvSubmit.onClick {
            // Taps do nothing until an edit has enabled saving; empty text is also rejected in the
            // view model.
            if(viewBinding.canSvae == true) viewModel.updateNickname(viewBinding.etNickname.text.toString())
        }
        viewBinding.tvSubmit.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_DONE){
                // The Done action closes the screen without saving.
                finish()
                return@setOnEditorActionListener true
            }else{
                return@setOnEditorActionListener false
            }
        }
    }

    private fun showFinishDialog() {
        // Stops repeated back taps from stacking dialogs.
        if (dialog != null && dialog!!.isShowing) return
        dialog = CommonDialog(this)
        dialog!!.show()
        dialog!!.setTitle(getString(R.string.changes_not_saved))
            .setContent(getString(R.string.your_modifications_have_not_been_saved_please_click_the_save_button_below))
            .setLeftButton(getString(R.string.cancel))
            .setRightButton(getString(R.string.save))
            .setListener(object : ICancelConfirmListener<String> {
                override fun onClickCancel(`object`: String?) {
                    finish()
                }

                override fun onClickConfirm(`object`: String?) {
                    // Uses the same call as the submit button, so the screen closes through the
                    // success observer rather than here.
                    viewModel.updateNickname(viewBinding.etNickname.text.toString())
                }

            })
    }


}
