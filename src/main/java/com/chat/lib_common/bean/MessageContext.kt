/*
 * Holds a message's payload as one immutable value. It nests a SpecialParams, a TargetUserInfo and
 * a MessageCountInfo. Every property is non-null and has no default, so each must be supplied when
 * it is built.
 */
package com.chat.lib_common.bean

/**
 * As a data class, two contexts with equal properties compare equal, and copy can replace single
 * fields.
 */
data class MessageContext(
    val beansPic: String,
    val changeTime: Long,
    val time: Long,
    val times: Int,
    val friendSex: String,
    val giftGroup: String,
    val giftId: Int,
    val giftName: String,
    val giftPic: String,
    val intimateLevel: Int,
    val intimateLevelPic: String,
    val intimateNum: Int,
    val isCp: String,
    val nextIntimateLevel: Int,
    val nextIntimateNum: Int,
    val platformBeans: Int,
    val presentCash: Int,
    val relationId: String,
    val specialParams: SpecialParams,
    val specialType: String,
    val targetUserInfo: TargetUserInfo,
    val data: MessageCountInfo,
    val consumeCount: Int,
    val totalBeans: Int,
    val userIds: List<Int>
)
