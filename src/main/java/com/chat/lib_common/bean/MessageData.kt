/*
 * Wraps a MessageContext together with the event code that accompanies it.
 */
package com.chat.lib_common.bean

data class MessageData(
    val context: MessageContext,
    val eventCode: String
)
