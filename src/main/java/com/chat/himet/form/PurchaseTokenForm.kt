/*
 * Holds four strings: purchaseToken, productId, bizId and purchaseTime.
 */
package com.chat.himet.form

class PurchaseTokenForm(val purchaseToken: String, val productId: String, val bizId: String, val purchaseTime: String)
