/*
 * Sends a chat gift with no message ID, leaving out the form's last two arguments, and posts the
 * result to giftResult.
 */
package com.chat.himet.ui.chat

import com.chat.himet.ext.dataConvert
import com.chat.himet.form.SendGiftForm

/*
 * 聊天页面送礼物
 */

suspend fun ChatVM.sendGiftRequest(friendId:String,chatGiftId:String,count:String){
    var form = SendGiftForm(friendId, chatGiftId, null, "Chat", count)
    val result = dataConvert(netService.sendGift(form), intArrayOf(1001));
    giftResult.postValue(result);
}
