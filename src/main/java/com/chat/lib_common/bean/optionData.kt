/*
 * Immutable pair of required strings, reply and choice.
 */
package com.chat.lib_common.bean

data class optionData(
    val reply: String,
    val choice: String
)
