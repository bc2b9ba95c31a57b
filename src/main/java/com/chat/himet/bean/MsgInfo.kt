/*
 * Holds a message result as string fields; every field except useChatUp may be null, and only
 * beans and newContent can be reassigned.
 */
package com.chat.himet.bean

data class MsgInfo(
    var beans: String?,
    val chatTicketCnt: String?,
    val consumeBeans: String?,
    val consumeChatTicket: String?,
    val expiredText: String?,
    val msgId: String?,
    val presentCash: String?,
    val relationId: String?,
    val resultCode: String?,
    val useChatTicket: String?,
    val useChatUp: String,
    var newContent: String? = null
)
