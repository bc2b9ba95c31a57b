/*
 * Immutable user profile fields; userId is an Int here, while TargetUserObj keeps it as a String.
 */
package com.chat.lib_common.bean

data class TargetUserInfo(
    val age: String,
    val headPic: String,
    val nickname: String,
    val sex: String,
    val userId: Int
)
