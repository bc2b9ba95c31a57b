/*
 * Wraps VideoMatchData together with message id, message type and target type strings.
 */
package com.chat.lib_common.bean

data class VideoMatchIm(
    val data: VideoMatchData,
    val msgId: String,
    val msgType: String,
    val targetType: String
)
