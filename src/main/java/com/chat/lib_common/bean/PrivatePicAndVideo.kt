/*
 * Holds one private picture or video record, with its statuses and flags kept as strings.
 */
package com.chat.lib_common.bean

data class PrivatePicAndVideo(
    val auditStatus: String,
    val createTime: String,
    val logId: Int,
    val privatePic: String,
    val userId: Int,
    val videoChatCover: String,
    val videoChatUrl: String,
    val picType: String,
    val soundSwitch: String = "False",
    val videoType: String
)
