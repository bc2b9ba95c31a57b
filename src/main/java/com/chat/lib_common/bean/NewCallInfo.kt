/*
 * Holds new-call information as a single string in the data field.
 */
package com.chat.lib_common.bean

data class NewCallInfo(
    val data: String
)
