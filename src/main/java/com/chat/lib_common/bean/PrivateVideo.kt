/*
 * A video-only record: PrivatePicAndVideo's fields without the picture, type and sound ones.
 */
package com.chat.lib_common.bean

data class PrivateVideo(
    val auditStatus: String,
    val createTime: String,
    val logId: Int,
    val userId: Int,
    val videoChatCover: String,
    val videoChatUrl: String,
)
