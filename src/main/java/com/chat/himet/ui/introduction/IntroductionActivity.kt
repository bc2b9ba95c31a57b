/*
 * Screen for editing an introduction text, pre-filled from the "name" intent extra and saved
 * through IntroductionVM. Any edit marks the text as unsaved and enables saving. The submit click,
 * its Done editor action and the unsaved-changes dialog each send the current text to
 * updateIntroduction. When the view model reports success, a toast is shown and the screen closes.
 */
package com.chat.himet.ui.introduction

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.viewModels
import com.chat.himet.R
import com.chat.himet.databinding.ActivityIntroductionBinding
import com.chat.himet.dialog.CommonDialog
import com.chat.himet.dialog.ICancelConfirmListener
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.utils.TipsToastUtil

@Route(path = RouterPath.PATH_USER_INTRODUCTION)
class IntroductionActivity : BaseActivity<ActivityIntroductionBinding>() {

    override fun getInflater(): (LayoutInflater) -> ActivityIntroductionBinding =
        ActivityIntroductionBinding::inflate

    private val viewModel: IntroductionVM by viewModels()
    private var name: String? = ""
    /**
     * Becomes false after any edit, so back then opens the unsaved-changes dialog instead of
     * closing.
     */
    private var canBack = true
    private var dialog: CommonDialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.introductionUpdateSuccessData.observe(this) {
            TipsToastUtil.showTips(getString(R.string.keep_introduction))
            finish()
        }
        name = intent.getStringExtra("name")

        viewBinding.etNickname.setText(name)
        // A missing extra counts as 0; for example, "hello" shows 5/50.
        viewBinding.tvLength.text = "${name?.length ?: 0}/50"

    }

    override fun initClick() {
        viewBinding.nv.findViewById<ImageView>(R.id.iv_back).onClick {
            if (canBack) {
                finish()
            } else {
                showFinishDialog()
            }


        }
        viewBinding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding.canSvae = true
                canBack = false

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field disables saving again, but canBack stays false.
                if (TextUtils.isEmpty(s.toString())){
                    viewBinding.canSvae = false
                }
                // Counter follows each edit; 12 characters show 12/50.
                viewBinding.tvLength.text = "${s?.length}/50"
            }
        })
        viewBinding.tvSubmit.onClick {
            // Submits only after an edit that left the text non-empty.
            if (viewBinding.canSvae == true)
                viewModel.updateIntroduction(viewBinding.etNickname.text.toString())

        }
        // Unlike the click path, this path does not check canSvae; returning true consumes the
        // Done action.
        viewBinding.tvSubmit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                viewModel.updateIntroduction(viewBinding.etNickname.text.toString())
                true
            } else
            false
        }
    }

    private fun showFinishDialog() {
        // Keeps a second dialog from being opened while one is showing.
        if (dialog != null && dialog!!.isShowing){
            return
        }
        dialog= CommonDialog(this)
        // The dialog is shown before its title, buttons and listener are set, so they are applied
        // while it is already visible.
        dialog!!.show()
        dialog!!.setTitle(getString(R.string.changes_not_saved))
            .setContent(getString(R.string.your_modifications_have_not_been_saved_please_click_the_save_button_below))
            .setLeftButton(getString(R.string.cancel))
            .setRightButton(getString(R.string.save))
            .setListener(object : ICancelConfirmListener<String> {
                override fun onClickCancel(msg: String?) {
                    // Cancel discards the edit and closes. Confirm only saves; the screen then
                    // closes through the success observer.
                    finish()
                }

                override fun onClickConfirm(msg: String?) {
                    viewModel.updateIntroduction(viewBinding.etNickname.text.toString())
                }

            })
    }
}
