/*
 * Push payload record where only pic has a default, the empty string; pushData must be passed but
 * may be null.
 */
package com.chat.lib_common.bean

data class Context(
    val body: String,
    val pic: String = "",
    val pushContent: String,
    val senderId: String,
    val subTitle: String,
    val title: String,
    val userIds: List<Int>,
    val pushData: PushData?,
    val touchValue: String,
    val touchType: String
)
