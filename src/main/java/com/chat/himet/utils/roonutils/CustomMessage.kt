package com.chat.himet.utils.roonutils

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

/**
 * 自定义消息: type "Gift" / "GiftPay" / "Call" / "Coming" / "ChatTips"; context is the JSON of GiftInfo /
 * IMCallInfo / SystemCommunicationInfo; the inherited extra is the sender's RoomUserChatExtra JSON.
 */
@MessageTag(value = "HiMet:CustomMsg", flag = MessageTag.ISCOUNTED)
class CustomMessage(var type: String = "", var context: String = "") : MessageContent()
