package com.chat.lib_common.bean

/**
 * 赠送礼物信息
 */
data class GiftInfo(
        val count: Int,
        val giftId: Int,
        val giftName: String,
        val giftPic: String,
        val targetGiftName:String,
        val specialParams: SpecialParams
)
