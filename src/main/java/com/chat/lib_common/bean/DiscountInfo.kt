/*
 * Read-only discount record where current defaults to "0" and discount to 100, while original and
 * icon must be given.
 */
package com.chat.lib_common.bean

data class DiscountInfo(
    val current: String = "0",
    val discount: Int = 100,
    val original: String,
    val icon :String
)
