/*
 * Mutable holder of current, discount and original values as strings, each defaulting to empty.
 */
package com.chat.lib_common.bean

data class Discount(
    var current: String = "",
    var discount: String = "",
    var original: String = ""
)
