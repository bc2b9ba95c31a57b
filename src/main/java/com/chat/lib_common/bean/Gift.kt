/*
 * Describes one gift by name, unit, pictures, counts and special data; isChose, defaulting to
 * false, is its only mutable field.
 */
package com.chat.lib_common.bean

data class Gift(
        val beans: String,
        val chatGiftId: Int,
        val countItemList: List<CountItem>,
        val giftName: String,
        val giftUnit: String,
        val pic: String,
        val prodType: String,
        val sealGift: String,
        val selPic: String,
        val specialParams: SpecialParams,
        val specialType: String,
        val tips: Tips,
        var isChose: Boolean = false
)
