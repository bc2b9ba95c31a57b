/*
 * Result of the gift-unlock operation. It reads and then clears the activity's currentMsg.
 */
package com.chat.himet.ui.chat

import android.util.Log
import io.rong.imlib.RongIMClient

class ChatActivityGiftLockCallback(private val activity: ChatActivity) : RongIMClient.OperationCallback() {
    override fun onSuccess() {

        // currentMsg must not be null when this callback fires.
        Log.e("@!", "onSuccess: " + activity.currentMsg!!.expansion["isLock"])
        activity.currentMsg!!.expansion["isLock"]="False"
        Log.e("@!", "onSuccess:11111 " + activity.currentMsg!!.expansion["isLock"])
        // The adapter redraws this message from its changed expansion, so the flag is set before
        // this call.
        activity.mAdapter.updateGiftStatus(activity.currentMsg!!)
        activity.currentMsg=null
    }

    /**
     * On error, currentMsg is left set and unchanged.
     */
    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        Log.e("@!", "onError: $errorCode")
    }
}
