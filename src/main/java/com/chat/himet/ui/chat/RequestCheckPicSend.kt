/*
 * Sends a picture message to the server for checking. Depending on the result code, it then either
 * sends the picture through RongManage or only stores it as a local message.
 */
package com.chat.himet.ui.chat

import com.chat.himet.ext.dataConvert
import com.chat.himet.form.SendMsgForm
import com.chat.himet.utils.roonutils.RongManage
import com.chat.lib_common.constant.ValidateResult
import com.chat.lib_common.utils.SessionUtils

suspend fun ChatVM.requestCheckPicSend(friendId:String,content:String,contentType:String,index:Int){
    var form= SendMsgForm(friendId,content,contentType)
    // The codes 1001, 1020 and 1011 are passed to dataConvert alongside the response.
    val result = dataConvert(netService.sendPic(form), intArrayOf(1001,1020,1011))
    // PASS sends the media message with the current user's extra info and the caller's index.
    if(result.resultCode== ValidateResult.PASS){
        RongManage.sendMediaMsg(content, getUserEx(SessionUtils.getUserId().toString()),index)
    }else if(result.resultCode==ValidateResult.ONLY){
        // ONLY inserts the picture into the friend's conversation locally without sending it. Any
        // other result code does nothing.
        RongManage.insertLocalPictureMessage(friendId, content, getUserEx(SessionUtils.getUserId().toString()),index)
    }
}
