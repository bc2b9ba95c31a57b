package com.chat.lib_common.bean

/**
 * 在线送礼成功im
 */
data class GiftSuccess(val context: GiftInfo, val eventCode: String  = "GiftSuccess")
