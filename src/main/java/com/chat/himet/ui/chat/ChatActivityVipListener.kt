/*
 * Listener for the VIP dialog. Confirm closes the chat activity, and cancel does nothing.
 */
package com.chat.himet.ui.chat

import com.chat.himet.ui.vip.VipBottomDialog

class ChatActivityVipListener(private val activity: ChatActivity): VipBottomDialog.OnClickListener{
    override fun onClickConfirm(which: Int) {

        activity.finish()
    }

    override fun onClickCancel() {
    }


}
