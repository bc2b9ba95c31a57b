/*
 * Handles the choice made in a chat's report-or-block dialog, acting through the activity's view
 * model on the activity's target user.
 */
package com.chat.himet.ui.chat

import com.chat.himet.dialog.ReportDialogFragment
import com.chat.himet.dialog.UnsubscribeDialogFragment

class ChatActivityReportOrBlockListener(private val activity: ChatActivity) : UnsubscribeDialogFragment.OnClickListener {
    /**
     * Index 0 opens the report dialog, whose confirm also blacklists; index 1 blacklists directly;
     * any other index does nothing.
     */
    override fun onClickConfirm(which: Int) { // 举报
        if (which == 0) {
            ReportDialogFragment.newInstance(ChatActivityReportConfirmListener(activity)).show(activity.supportFragmentManager)
        } else if (which == 1) { // 拉黑
            // Reads the activity's targetId at click time, so it blocks whoever the chat currently
            // shows.
            activity.viewModel.setBlack(activity.targetId)
        }
    }

}
