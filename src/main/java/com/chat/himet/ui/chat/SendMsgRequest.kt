/*
 * Sends a text message to the server for checking. On PASS it sends the text through RongManage,
 * on ONLY it stores it as a local message, and on any other code it does nothing.
 */
package com.chat.himet.ui.chat

import com.chat.himet.ext.dataConvert
import com.chat.himet.form.SendMsgForm
import com.chat.himet.utils.roonutils.RongManage
import com.chat.lib_common.constant.ValidateResult

suspend fun ChatVM.sendMsgRequest(friendId: String, content: String, contentType: String) {
    var form = SendMsgForm(friendId, content, contentType);
    val msginfo = dataConvert(netService.sendMsg(form), intArrayOf(1001,1020,1011))
    if(msginfo.resultCode== ValidateResult.PASS){
        // If the server returns a non-empty newContent, that text is sent in place of the typed
        // one. A null or empty value keeps the original.
        var content:String = content;
        if(!msginfo.newContent.isNullOrEmpty()){
            content=msginfo.newContent!!;
        }
        RongManage.sendTextMessage(
            content,
            friendId.toString(),
             this.getUserEx(friendId)
        )
    }else if(msginfo.resultCode==ValidateResult.ONLY){
        // The local-only copy uses the same server replacement text.
        var content:String = content;
        if(!msginfo.newContent.isNullOrEmpty()){
            content=msginfo.newContent!!;
        }
        RongManage.insertLocalTextMessage(friendId,this.getUserEx(friendId),content)
    }

    }
