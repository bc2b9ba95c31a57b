/*
 * Blocks the given user. blackStatus gets true only after dataConvert returns without throwing.
 */
package com.chat.himet.ui.chat

import com.chat.himet.ext.dataConvert
import com.chat.himet.form.FriendIDForm
import com.chat.lib_common.basic.VoidResult

suspend fun ChatVM.setBlackRequest(userid: String) {
    val form = FriendIDForm(userid)
    val data = dataConvert<VoidResult>(netService.setBlack(form))
    blackStatus.postValue(true);
}
