/*
 * Describes one ad: code, optional title, resource type and URL, and touch action.
 */
package com.chat.lib_common.bean

data class HomeAdlist(
    val adCode: String,
    val adTitle: String? = "",
    val resType: String,
    val resUrl: String,
    val touchType: String,
    val touchValue: String
)
