/*
 * Bottom action sheet with three choices: cancel just dismisses, while report and unsubscribe pass
 * a type code to the callback and then dismiss.
 */
package com.chat.himet.dialog

import android.os.Bundle
import android.view.View
import com.chat.himet.R
import com.chat.himet.databinding.DialogBottomActionBinding
import com.chat.lib_common.base.BaseBindingDialogFragment
import com.chat.lib_common.ext.onClick

/**
 * 取消列表
 */
class UnsubscribeDialogFragment : BaseBindingDialogFragment<DialogBottomActionBinding>() {
    private var mClickListener: OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_bottom_action)
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setGravityBottom()
        viewBinding.tvCancel.onClick {
            dismiss()
        }
        // Report is type 0 and unsubscribe is type 1; the receiver tells the two apart by this
        // code.
        viewBinding.tvReport.onClick {
            mClickListener?.onClickConfirm(0)
            dismiss()
        }
        viewBinding.tvUnsub.onClick {
            mClickListener?.onClickConfirm(1)
            dismiss()
        }
    }

    companion object {
        /**
         * This is the only way to set the callback; without it, the two action buttons just
         * dismiss.
         */
        fun newInstance(clickListener: OnClickListener): UnsubscribeDialogFragment {
            return UnsubscribeDialogFragment().apply {
                this.mClickListener = clickListener
            }
        }
    }

    interface OnClickListener {

        fun onClickConfirm(type: Int)
    }
}
