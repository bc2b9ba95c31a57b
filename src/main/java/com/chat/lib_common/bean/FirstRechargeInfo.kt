/*
 * Holds first-recharge offer data; every field except discount has a default, so discount must be
 * supplied when constructing it.
 */
package com.chat.lib_common.bean

/**
 * isFirstRecharge is a nullable String defaulting to "False", not a Boolean.
 */
data class FirstRechargeInfo(
    val beans: String? = null,
    val countDown: Long = 0,
    val discount: DiscountInfo,
    val isFirstRecharge: String? = "False",
    val giftVipDays: Int = 0,
    val pic: String? = null,
    val title: String? = null,
    val touchType: String? = null,
    val productId: String? = null,//产品id

    val firstRechargePic: String? = null,//首充背景图
    val firstRechargeDesc: String? = null,//首充文案

    val mineFirstRechargePic: String? = null,//我的-首充背景图
)
