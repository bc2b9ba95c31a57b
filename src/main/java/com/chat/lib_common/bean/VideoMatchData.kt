/*
 * Pairs a VideoMatchInfo payload with an event code string; both are required.
 */
package com.chat.lib_common.bean

data class VideoMatchData(
    val context: VideoMatchInfo,
    val eventCode: String
)
