/*
 * Immutable call-log entry with the friend's profile and intimacy fields; all thirteen are
 * required, and duration is a Long.
 */
package com.chat.lib_common.bean

data class CallRecordsInfo(
    val callLogType: String,
    val callType: String,
    val createTime: String,
    val duration: Long,
    val friendHeadPic: String,
    val friendId: Int,
    val age: String,
    val sex: String,
    val friendName: String,
    val hasCaller: String,
    val intimateLevel: Int,
    val intimateLevelPic: String,
    val onlineStatus: String
)
