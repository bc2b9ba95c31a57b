/*
 * Named integer count that pairs a countName label with its countValue.
 */
package com.chat.lib_common.bean

data class CountItem(
    val countName: String,
    val countValue: Int
)
