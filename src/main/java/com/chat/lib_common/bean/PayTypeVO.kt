/*
 * Describes one payment option: channel display data, fallback amount, gift quantity and product
 * mapping.
 */
package com.chat.lib_common.bean

/**
 * Of the nullable fields, only currency has a non-null default, "$"; the rest start null.
 */
data class PayTypeVO(
    val channelIcon: String,
    val channelName: String,
    val giftQuantity: Int,
    val fallbackAmount: Double,
    val payType: String,
    var currency: String? = "$",
    val subChannelCode: String? = null,
    val subChannelType: String? = null,
    var googleMoney: String? = null,
    var productId: String? = null,
    var tplId: String? = null
)
