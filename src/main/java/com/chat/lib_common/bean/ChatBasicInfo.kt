/*
 * Groups chat screen settings, fees, ads, quick replies and nested user records into one value.
 */
package com.chat.lib_common.bean

/**
 * No property has a default, so all must be supplied; only isVip can be reassigned afterwards.
 */
data class ChatBasicInfo(
    val adList: List<Ad>,
    val bagChange: String,
    val beans: String,
    val blacklistSign: String,
    val canQuickVoice: String,
    val chatBg: ChatBg,
    val cp: String,
    val follow: String,
    val freeTime: String,
    val friendUser: FriendUser,
    val intimate: Intimate,
    val marriageIndex: String,
    val msgFee: Int,
    val quickReplyTextList: List<QuickReplyText>,
    val showSystemReply: String,
    val user: User,
    val videoFee: Int,
    val voiceFee: Int,
    var isVip: String,
    val withdrawUrl: String
)
