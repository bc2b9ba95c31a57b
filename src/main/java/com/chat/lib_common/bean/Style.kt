/*
 * Immutable value holding the four non-null string fields of one style entry.
 */
package com.chat.lib_common.bean

data class Style(
    val content: String,
    val key: String,
    val textColor: String,
    val type: String
)
