/*
 * Listener for the recharge dialog. Confirm does nothing for any choice.
 */
package com.chat.himet.ui.chat

import com.chat.himet.ui.recharge.RechargeBottomDialog

class ChatActivityRechargeListener : RechargeBottomDialog.OnClickListener{
    override fun onClickConfirm(which: Int) {
    }


}
