/*
 * Message payload; friendId, content and contentType are nullable yet have no default, so must be
 * passed.
 */
package com.chat.himet.form

class SendMsgForm(val friendId: String?, val content: String?, val contentType: String?, val sourceType: String = "Chat", val replyId: String? = null, val quickReply: String? = null)
