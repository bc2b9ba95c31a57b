/*
 * Groups seven required, non-null strings for a Google purchase, including receipt, signature and
 * purchaseToken.
 */
package com.chat.himet.form

class rechargeGoogleForm(
    val bizId: String,
    val productId: String,
    val orderId: String,
    val receipt: String,
    val packageName: String,
    val signature: String,
    val purchaseToken: String
)
