/*
 * Recharge order record; every field has a default, so RechargeOrderBean() needs no arguments.
 */
package com.chat.lib_common.bean

data class RechargeOrderBean(
    val bizId: String="",
    var payType: String = "GooglePay",
    val content: String="",
    val innerOpen: String="True"
)
