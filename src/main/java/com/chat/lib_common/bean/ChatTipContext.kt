/*
 * Immutable chat tip data: friend id, profile fields, textTpl and user ids.
 */
package com.chat.lib_common.bean

data class ChatTipContext(
    val friendId: Int,
    val headPic: String,
    val nickname: String,
    val textTpl: String,
    val userIds: List<Int>
)
