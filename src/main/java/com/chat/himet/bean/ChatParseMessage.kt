/*
 * Wraps a Rong IM Message with its parsed content and user data, and its getters pass message
 * fields through, turning null strings into empty ones. mUUID and simulate are declared outside
 * the constructor, so equals and hashCode ignore them, and copy() gives a fresh UUID with simulate
 * false.
 */
package com.chat.himet.bean

import com.chat.lib_common.bean.RoomUserChatExtra
import com.chat.lib_common.bean.TargetUserObj
import io.rong.imlib.model.Message
import java.util.UUID

data class ChatParseMessage(
    var msgType: String,
    var message: Message,
    var content: Any,
    var userInfo: RoomUserChatExtra = RoomUserChatExtra(),
    var targetUserInfo:TargetUserObj = TargetUserObj(),
    var msgDisplayType:Int = 1,

    var failType: String? = null,
    var preContent: String = ""
) {
    val messageId: Int
        get() = message.messageId

    val targetId: String
        get() = message.targetId ?: ""
    val senderUserId: String
        get() = message.senderUserId ?: ""
    val messageDirection: Message.MessageDirection
        get() = message.messageDirection
    val uId: String
        get() = message.uId ?: ""

    /**
     * A null status falls back to a ReceivedStatus built from 0.
     */
    val receivedStatus: Message.ReceivedStatus
        get() = message.receivedStatus ?: Message.ReceivedStatus(0)
    /**
     * A null sent status falls back to SENT.
     */
    val sentStatus: Message.SentStatus
        get() = message.sentStatus ?: Message.SentStatus.SENT

    val sentTime: Long
        get() = message.sentTime

    //唯一UUID，用来区分消息
    var mUUID: String = UUID.randomUUID().toString()

    //是模拟消息
    var simulate = false
}
