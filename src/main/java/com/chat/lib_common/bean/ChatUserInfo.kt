/*
 * Immutable user profile record in which every field except userType has a default, so only
 * userType must be supplied.
 */
package com.chat.lib_common.bean

data class ChatUserInfo(
    val age: Int = 0,
    val headPic: String? = "",
    val intimateLevel: Int = 0,
    val intimateNum: Int = 0,
    val nickname: String? = "",
    val onlineStatus: String? = "",
    val sex: String? = "",
    val userId: Long? = 0,
    val userType: String
)
