/*
 * Holds session data parsed by Gson, with nested profile, discount, VIP and ad objects, and the
 * JSON key "sex" stored in sexPic.
 */
package com.chat.lib_common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor, and Gson then
 * leaves absent JSON keys at these defaults; isReviewVersion and videoFreeCard are strings such as
 * "False", not Booleans.
 */
data class Session(
    var sessionId: String = "",
    var isReviewVersion: String = "False",
    var regComplete: Boolean = false,
    var userType: String = "",
    var imToken: String = "",
    @SerializedName("sex")
    var sexPic: String = "",
    var baseInfoVO: BaseInfoVO = BaseInfoVO(),
    var chargeDiscount: ChargeDiscount = ChargeDiscount(),
    var vipInfo: VipInfo = VipInfo(),
    val beans: String = "0",
    var videoFreeCard: String = "False",
    val uid: String = "",
    val adList: List<AdList> = emptyList(),
    val wildSubToken: String? = ""
)
