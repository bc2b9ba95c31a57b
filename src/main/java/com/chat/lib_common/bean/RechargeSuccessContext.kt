/*
 * Immutable record of a successful recharge; every field, amounts included, is a String.
 */
package com.chat.lib_common.bean

data class RechargeSuccessContext(
    val currency: String,
    val payAmount: String,
    val bizId: String,
    val payAmountCent: String
)
