/*
 * Handles events from the gift input panel. Most of them refresh the emotion panel or send the
 * selected gift to the chat target.
 */
package com.chat.himet.ui.chat

import android.view.View
import com.chat.himet.weight.gift.GiftCountAdapter
import com.chat.himet.weight.gift.GiftInputListener
import com.chat.himet.weight.gift.NormalGiftAdapter
import com.chat.lib_common.bean.Gift

class ChatActivityGiftListener(private val activity: ChatActivity) : GiftInputListener{
    override fun onLongClick(type: String, v: View, emotion: Gift) {
    }
    /**
     * The panel refreshes the same way whatever type or gift is passed in.
     */
    override fun onClick(type: String, emotion: Gift) {
        activity.viewBinding.panelEmotion2.refresh()

    }

    /**
     * Both adapter selections must already be set, because a null value on either `!!` throws
     * before any send.
     */
    override fun setSend(code: String) {
        activity.first=false
        // Sends the target id, the selected gift's chatGiftId and the selected count value, each
        // as a string.
        activity.viewModel.sendGift(activity.targetId,NormalGiftAdapter.selectedGift!!.chatGiftId.toString(),GiftCountAdapter.selectedCount!!.countValue.toString())

    }


    override fun onClickDelete() {
    }

    override fun onActionUp() {
    }
}
