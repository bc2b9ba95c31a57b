/*
 * One gift wall entry: gift id, name, picture, count and beans, all as strings.
 */
package com.chat.lib_common.bean

data class GiftWallList(
    val beans: String,
    val count: String,
    val giftId: String,
    val giftName: String,
    val giftPic: String
)
