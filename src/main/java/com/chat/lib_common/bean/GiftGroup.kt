/*
 * Collects a list of gifts under one type code and type name.
 */
package com.chat.lib_common.bean

data class GiftGroup(
        val giftList: List<Gift>,
        val typeCode: String,
        val typeName: String
)
