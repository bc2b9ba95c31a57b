/*
 * Requests chat user info for the given friend id and assigns the converted result straight to
 * friendInfo.value.
 */
package com.chat.himet.ui.chat

import com.chat.himet.ext.dataConvert
import com.chat.himet.form.FriendIDForm
import com.chat.lib_common.bean.ChatUserInfo

internal suspend fun ChatVM.loadFriendInfo(userId: String) {
    val form = FriendIDForm(userId)
    val bean: ChatUserInfo = netService.getChatUserInfo(form).dataConvert()
    friendInfo.value = bean
}
