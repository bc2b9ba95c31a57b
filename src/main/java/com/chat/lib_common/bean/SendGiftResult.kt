/*
 * Read-only result of sending a gift, carrying the gift details and bean amounts.
 */
package com.chat.lib_common.bean

data class SendGiftResult(
    val beans: String,
    val consumeBeans: Int,
    val consumeCount: Int,
    val giftInfo: GiftInfo,
    val presentCash: String,
    val relationId: String
)
