package com.chat.lib_common.bean

/**
 * 充值结果
 */
data class GoogleRechargeResult(
    val bizId: Int,
    val payAmountCent: String,
    val payAmount: String
)
