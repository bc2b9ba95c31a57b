/*
 * Immutable ad record of six required strings, compared field by field.
 */
package com.chat.lib_common.bean

data class Ad(
    val adCode: String,
    val adTitle: String,
    val resType: String,
    val resUrl: String,
    val touchType: String,
    val touchValue: String
)
