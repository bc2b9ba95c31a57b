/*
 * Connects the report-or-block choice dialog to the anchor detail screen, blacklisting
 * activity.targetId through its view model.
 */
package com.chat.himet.ui.anchorDetail

import com.chat.himet.dialog.ReportDialogFragment
import com.chat.himet.dialog.UnsubscribeDialogFragment

class AnchorReportOrBlockListener(private val activity: AnchorDetailActivity) : UnsubscribeDialogFragment.OnClickListener {
    /**
     * 0 举报: the report dialog, whose confirm also blacklists; 1 拉黑: blacklists directly.
     */
    override fun onClickConfirm(type: Int) {
        // Any other type does nothing; the report path blacklists only if the report dialog is
        // confirmed.
        if (type == 0) {
            ReportDialogFragment.newInstance(object : ReportDialogFragment.OnClickListener {
                override fun onClickConfirm() = activity.viewModel.setBlack(activity.targetId)
            }).show(activity.supportFragmentManager)
        } else if (type == 1) {
            activity.viewModel.setBlack(activity.targetId)
        }
    }
}
