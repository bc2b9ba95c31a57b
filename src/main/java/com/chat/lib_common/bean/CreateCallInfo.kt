/*
 * Holds what creating a call returns: call id, channel, token, free-time length, interval, and
 * receiver and relation details.
 */
package com.chat.lib_common.bean

data class CreateCallInfo(
    val beans: String,
    val callId: Int,
    val channelId: String,
    val freeTimeLength: Int,
    val interval: Int,
    val realName: String,
    val receiverInfo: ReceiverInfo,
    val relationInfo: RelationInfo,
    val ticketCnt: Int,
    val token: String
)
