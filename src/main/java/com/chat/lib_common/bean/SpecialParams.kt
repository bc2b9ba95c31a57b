/*
 * Pairs an animation code with an MP4 URL as two read-only strings.
 */
package com.chat.lib_common.bean

data class SpecialParams(
    val animCode: String,
    val mp4Url: String
)
