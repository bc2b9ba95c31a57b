/*
 * Asks the view model's network service to follow the given user ID, converts the reply to a
 * FollowBean and posts it to followBean.
 */
package com.chat.himet.ui.chat

import com.chat.himet.ext.dataConvert
import com.chat.himet.form.FriendIDForm
import com.chat.lib_common.basic.Root
import com.chat.lib_common.bean.FollowBean

internal class ChatVMSetFollowAction(
    private val vm: ChatVM,
    private val userid: String
) {
    suspend operator fun invoke() {
        val data = vm.netService.setFollow(FriendIDForm(userid)).dataConvert<FollowBean>()
        vm.followBean.postValue(data)

    }
}
