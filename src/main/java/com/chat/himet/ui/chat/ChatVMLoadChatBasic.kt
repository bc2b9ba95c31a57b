/*
 * Requests chat basics for the given friend id and assigns the converted result straight to
 * basicInfo.value.
 */
package com.chat.himet.ui.chat

import com.chat.himet.ext.dataConvert
import com.chat.himet.form.FriendIDForm
import com.chat.lib_common.bean.ChatBasicInfo

internal suspend fun ChatVM.loadChatBasic(userId: String) {
    val form = FriendIDForm(userId)
    val bean: ChatBasicInfo = netService.getChatBasic(form).dataConvert()
    basicInfo.value = bean
}
