/*
 * Holds one bean package for sale; it is Serializable, but the transient productDetails comes back
 * null after deserialization.
 */
package com.chat.lib_common.bean

import com.android.billingclient.api.ProductDetails
import java.io.Serializable

data class Tpl(
    val beans: String,
    val discountInfo: DiscountInfo?,
    val givenBeans: Int,
    val money: Int,
    val productId: String,
    val tplId: Int,
    @Transient var productDetails: ProductDetails? = null
): Serializable
