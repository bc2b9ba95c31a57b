/*
 * Holds four strings: payType, rechargeEntry, productId and tplId.
 */
package com.chat.himet.form

class RechargeOrderForm(val payType: String, val rechargeEntry: String, val productId: String, val tplId: String)
