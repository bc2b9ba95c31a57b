/*
 * Immutable record of one quick gift; every field is a read-only val compared by value.
 */
package com.chat.lib_common.bean

data class QuickGift(
    val beans: String,
    val chatGiftId: Int,
    val giftName: String,
    val pic: String,
    val prodType: String,
    val selPic: String,
    val specialType: String
)
