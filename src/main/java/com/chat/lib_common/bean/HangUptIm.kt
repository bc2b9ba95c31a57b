/*
 * Wraps a HangUpData payload with message id, message type and target type strings.
 */
package com.chat.lib_common.bean

data class HangUptIm(
    val `data`: HangUpData,
    val msgId: String,
    val msgType: String,
    val targetType: String
)
