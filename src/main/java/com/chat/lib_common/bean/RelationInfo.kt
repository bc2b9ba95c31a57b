/*
 * Data holder for one related user, with defaults for the free flag, online status and position.
 */
package com.chat.lib_common.bean

data class RelationInfo(
    val age: String,
    val friendId: String,
    val headPic: String,
    val nickname: String,
    val hasFree: Boolean = false,
    val sexType: String,
    val videoFee: String,
    var onlineStatus: String = "Offline",
    var position: Int = 0
)
