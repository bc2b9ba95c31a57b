/*
 * Wraps a single Int expectedTime, with data-class equality and copy.
 */
package com.chat.lib_common.bean

data class CallMatch(
    val expectedTime: Int
)
