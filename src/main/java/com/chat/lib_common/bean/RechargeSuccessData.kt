/*
 * Immutable data holder pairing a RechargeSuccessContext with a string event code.
 */
package com.chat.lib_common.bean

data class RechargeSuccessData(
    val context: RechargeSuccessContext,
    val eventCode: String
)
