/*
 * Pairs a chat background type string with its URL.
 */
package com.chat.lib_common.bean

data class ChatBg(
    val bgType: String,
    val url: String
)
