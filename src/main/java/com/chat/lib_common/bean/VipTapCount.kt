/*
 * Immutable wrapper carrying a single Int count.
 */
package com.chat.lib_common.bean

data class VipTapCount(
    val count: Int
)
