package com.chat.lib_common.bean

/** A canned reply offered in a chat (ChatBasicInfo.quickReplyTextList). */
data class QuickReplyText(val text: String = "")
