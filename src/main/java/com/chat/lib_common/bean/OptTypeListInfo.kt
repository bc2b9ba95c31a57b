/*
 * Holds one option entry as an item key, name and value, all strings.
 */
package com.chat.lib_common.bean

data class OptTypeListInfo(
    val itemKey: String,
    val itemName: String,
    val itemValue: String
)
