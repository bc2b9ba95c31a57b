/*
 * Pairs a Context value with an event code string; both are read-only.
 */
package com.chat.lib_common.bean

data class Data(
    val context: Context,
    val eventCode: String
)
