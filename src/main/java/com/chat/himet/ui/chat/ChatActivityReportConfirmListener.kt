/*
 * On report confirm, calls the ViewModel's setBlack with this chat's target id.
 */
package com.chat.himet.ui.chat

import com.chat.himet.dialog.ReportDialogFragment

class ChatActivityReportConfirmListener(private val activity: ChatActivity) : ReportDialogFragment.OnClickListener {
    override fun onClickConfirm() {
        activity.viewModel.setBlack(activity.targetId)
    }
}
