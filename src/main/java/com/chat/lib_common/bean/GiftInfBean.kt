package com.chat.lib_common.bean

/**
 * 礼物返回
 */
data class GiftInfBean(
        val bagChange: String,
        val beans: String,
        val giftGroupList: List<GiftGroup>,
        val showFirstRecharge: String,
        val showRechargeBag: String,
        val targetGiftName: String,
        val showTab: String
)
