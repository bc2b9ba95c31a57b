/*
 * Data class pairing a name with two color strings, compared by value.
 */
package com.chat.lib_common.bean

data class Attr (
    val bgColor: String,
    val color: String,
    val name: String
)
