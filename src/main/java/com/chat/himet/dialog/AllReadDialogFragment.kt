/*
 * Bottom-anchored dialog with a cancel and a report button, where pressing report calls the
 * OnClickListener supplied through newInstance and then closes the dialog.
 */
package com.chat.himet.dialog

import android.os.Bundle
import android.view.View
import com.chat.himet.R
import com.chat.himet.databinding.DialogBottomAllReadBinding
import com.chat.lib_common.base.BaseBindingDialogFragment
import com.chat.lib_common.ext.onClick

class AllReadDialogFragment : BaseBindingDialogFragment<DialogBottomAllReadBinding>() {

    /**
     * Set only by newInstance and not kept in the fragment arguments, so a fragment the system
     * recreates has null here and report just dismisses.
     */
    private var mClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onClickConfirm(position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_bottom_all_read)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setGravityBottom()
        viewBinding.tvCancel.onClick {
            dismiss()
        }
        viewBinding.tvReport.onClick {
            // The position passed is always 0.
            mClickListener?.onClickConfirm(0)
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            clickListener: OnClickListener
        ) = AllReadDialogFragment().apply {
            this.mClickListener = clickListener
        }
    }

}
