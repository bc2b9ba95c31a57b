/*
 * Full-screen dialog that asks for a star rating and, for low ratings, a written comment, and
 * reports the result through an ICancelConfirmListener<String>. show() inflates the layout and
 * wires the buttons and rating bar, so every setter that uses mBinding must run after show(). The
 * prompt text and comment box follow the rating: below four stars the box is shown, and otherwise
 * it is hidden.
 */
package com.chat.himet.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.chat.himet.R
import com.chat.himet.databinding.DialogEvaluateBinding
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.onClick
import com.chat.lib_common.ext.visible

class EvaluateDialog(context: Context?) : Dialog(context!!, R.style.MyDialogStyle) {

    /**
     * Null until show() runs, and each show() inflates a fresh binding that drops any earlier
     * setter changes.
     */
    protected var mBinding: DialogEvaluateBinding? = null
    private var listener: ICancelConfirmListener<String>? = null

    fun setListener(listener: ICancelConfirmListener<String>) {
        this.listener = listener
    }

    fun setTitle(title: String?): EvaluateDialog {
        // An empty or null title makes tvContent INVISIBLE, so it still keeps its space in the
        // layout.
        if (TextUtils.isEmpty(title)) {
            mBinding!!.tvContent.visibility = View.INVISIBLE
        } else {
            mBinding!!.tvContent.text = title
        }
        return this
    }

    fun setContent(rating: Float): EvaluateDialog {
        // Only an exact 4.0 hides the comment box here, so 5.0 shows it, while the rating bar
        // listener hides it for any rating of 4.0 or more.
        if (rating == 4.0f) {
            mBinding!!.etText.gone()
            mBinding!!.tvContent.text = context.getString(R.string.go_to_google_play_and_give_us_a_5_star_review)
        } else {
            mBinding!!.etText.visible()
            mBinding!!.tvContent.text = context.getString(R.string.we_will_work_hard_to_improve)
        }
        mBinding!!.tvCommonContent.rating = rating
        return this
    }

    fun setClose() {
        mBinding!!.icClose.gone()
    }

    override fun show() {
        super.show()
        val dialogWindow = window!!
        val lp = dialogWindow.attributes
        lp.width = ScreenUtils.getScreenWidth()
        lp.height = ScreenUtils.getScreenHeight()
        dialogWindow.attributes = lp
        val binding =
            DataBindingUtil.inflate<DialogEvaluateBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_evaluate,
                null,
                false
            )
        this.mBinding = binding
        setContentView(binding.root)

        setCanceledOnTouchOutside(false)
        binding.btnCommonCancel.setOnClickListener {
            // The cancel callback always receives an empty string; confirm receives the text typed into etText.
            listener?.onClickCancel("")
            dismiss()
        }
        binding.btnCommonConfirm.setOnClickListener {
            listener?.onClickConfirm(binding.etText.text.toString())
            dismiss()
        }
        binding.icClose.onClick {
            dismiss()
        }
        binding.tvCommonContent.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (rating < 4.0f) {
                mBinding!!.etText.visible()
                mBinding!!.tvContent.text = context.getString(R.string.we_will_work_hard_to_improve)
            } else {
                mBinding!!.etText.gone()
                mBinding!!.tvContent.text = context.getString(R.string.go_to_google_play_and_give_us_a_5_star_review)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the binding once the dialog leaves the window.
        mBinding?.unbind()
    }
}
