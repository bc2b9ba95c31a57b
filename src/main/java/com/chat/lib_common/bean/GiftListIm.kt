/*
 * Immutable message holder: a MessageData payload plus message id, message type and target type,
 * all strings.
 */
package com.chat.lib_common.bean

data class GiftListIm(
    val data: MessageData,
    val msgId: String,
    val msgType: String,
    val targetType: String,
)
