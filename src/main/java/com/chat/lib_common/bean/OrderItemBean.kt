/*
 * Plain record of one purchase order: its token, receipt, signature, timing and state fields.
 */
package com.chat.lib_common.bean

import java.io.Serializable

/**
 * Every field has a default, so it can be built empty; only bizId stays fixed after creation.
 */
data class OrderItemBean(
    val bizId: String = "",
    var entryType: String = "",
    var purchaseToken: String = "",
    var orderId: String = "",
    var receipt: String = "",
    var packageName: String = "",
    var productId: String = "",
    var purchaseTime: Long = 0,
    var purchaseState: Int = 0,
    var signature: String = "",
    var orderInfo: String = "",
    var payState: String = ""
) : Serializable {
}
