/*
 * Holds a chat tip: its ChatTipContext payload together with an event code string.
 */
package com.chat.lib_common.bean

data class ChatTipData(
    val context: ChatTipContext,
    val eventCode: String
)
