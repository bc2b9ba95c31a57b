/*
 * Wraps new-call data with a message ID, message type and target type.
 */
package com.chat.lib_common.bean

data class NewCallIm(
    val data: NewCallData,
    val msgId: String,
    val msgType: String,
    val targetType: String
)
