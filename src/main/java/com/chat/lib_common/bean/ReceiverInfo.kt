/*
 * Immutable record of one receiver's profile; only userId is numeric, the rest are strings.
 */
package com.chat.lib_common.bean

data class ReceiverInfo(
    val backPic: String,
    val headPic: String,
    val nickname: String,
    val realName: String,
    val sex: String,
    val userId: Int,
    val userType: String
)
