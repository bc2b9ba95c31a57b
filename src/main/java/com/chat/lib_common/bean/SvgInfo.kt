/*
 * Pairs an SVG URL with the list of Style entries that belong to it.
 */
package com.chat.lib_common.bean

data class SvgInfo(
    val styleList: List<Style>,
    val svgUrl: String
)
