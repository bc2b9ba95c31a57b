/*
 * Shows a full-screen update prompt that outside taps cannot dismiss. Its layout is inflated anew
 * on each show(), so setTitle, setContent and setClose must be called after show() has built
 * mBinding, and whatever they set is lost on the next show(). Cancel and confirm report to the
 * optional listener with an empty string, then dismiss; the close icon dismisses without notifying
 * the listener.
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
import com.chat.himet.databinding.DialogUpdateVersionBinding
import com.chat.lib_common.ext.gone
import com.chat.lib_common.ext.onClick

class UpdateDialog(context: Context?) : Dialog(context!!, R.style.MyDialogStyle) {
    /**
     * Null until show() inflates it, and replaced by a fresh binding on every show().
     */
    protected var mBinding //通过databinding实例化出来的view对象
            : DialogUpdateVersionBinding? = null
    private var listener: ICancelConfirmListener<String?>? = null
    fun setListener(listener: ICancelConfirmListener<String?>) {
        this.listener = listener
    }

    fun setTitle(title: String?): UpdateDialog {
        if (TextUtils.isEmpty(title)) {
            // An empty or null title uses INVISIBLE, which keeps the view's space, whereas
            // setContent uses GONE.
            mBinding!!.tvContent.visibility = View.INVISIBLE
        } else {
            mBinding!!.tvContent.text = title
        }
        return this
    }

    fun setContent(content: String?): UpdateDialog {
        if (TextUtils.isEmpty(content)) {
            mBinding!!.tvCommonContent.visibility = View.GONE
        } else {
            mBinding!!.tvCommonContent.text = content
        }
        return this
    }

    fun setClose() {
        mBinding!!.icClose.gone()
    }


    override fun show() {
        super.show()
        val window = window
        val wl = window!!.attributes
        // full-screen dialog window
        wl.width = (ScreenUtils.getScreenWidth())
        wl.height = ScreenUtils.getScreenHeight()
        window.attributes = wl
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_update_version, null, false)

        setContentView(mBinding!!.root)
        setCanceledOnTouchOutside(false)
        mBinding!!.btnCommonCancel.setOnClickListener(View.OnClickListener {
            if (listener != null) {
                // The empty string is the only value either callback ever receives.
                listener!!.onClickCancel("")
            }
            dismiss()
        })
        mBinding!!.btnCommonConfirm.setOnClickListener(View.OnClickListener {
            if (listener != null) {
                listener!!.onClickConfirm("")
            }
            dismiss()
        })
        // Closing skips the listener, so neither onClickCancel nor onClickConfirm runs.
        mBinding!!.icClose.onClick {
            dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mBinding != null) {
            // Unbinds the last binding made by show() once the dialog leaves the window.
            mBinding!!.unbind()
        }
    }
}
