/*
 * Describes one VIP plan; unlike Tpl it is not Serializable, and productDetails stays null until
 * something assigns it.
 */
package com.chat.lib_common.bean

import com.android.billingclient.api.ProductDetails

data class VIPTpl(
    val giveBeans: Int,
    val money: Int,
    val month: Int,
    val payTypes: String,
    val productId: String,
    val subscribe: String,
    val tplId: Int,
    val tplName: String,
    val leftTag: String?,
    var productDetails: ProductDetails? = null
)
