/*
 * Builds the chat extra for the signed-in user from SessionUtils, the sender part of each message
 * extra; the user id also serves, as a string, as the IM user id.
 */
package com.chat.himet.utils.roonutils

import com.chat.lib_common.bean.RoomUserChatExtra
import com.chat.lib_common.utils.SessionUtils

object RongMessageUtils {
    /** 当前登录用户的消息扩展信息, a new one per call; callers set targetUserObj. */
    fun defaultLocalUser() = RoomUserChatExtra(
        userId = SessionUtils.getUserId(),
        imUserId = SessionUtils.getUserId().toString(),
        nickname = SessionUtils.getNickName(),
        headPic = SessionUtils.getHeaderPic(),
        sex = SessionUtils.getSex(),
        userType = SessionUtils.getUserType()
    )
}
