package com.chat.lib_common.bean

/**
 * 挂电话
 */
data class HangUpData(
    val context: HangUpInfo,
    val eventCode: String
)
