/*
 * Sends a chat gift linked to a message ID and posts the converted result to giftResultPay for
 * observers.
 */
package com.chat.himet.ui.chat

import com.chat.himet.ext.dataConvert
import com.chat.himet.form.SendGiftForm

/**
 * 聊天页面送礼物，附带消息ID
 */
suspend fun ChatVM.sendGiftPayRequest(friendId:String, chatGiftId:String, count:String, msgId:String){
    var form = SendGiftForm(friendId, chatGiftId, null, "Chat", count, "False", msgId)
    val result = dataConvert(netService.sendGift(form), intArrayOf(1001));
    giftResultPay.postValue(result);

}
