/*
 * Describes one privilege entry with icons, text and a nested SvgInfo; every field is required.
 */
package com.chat.lib_common.bean

data class Privilege(
    val detailIcon: String,
    val icon: String,
    val remark: String,
    val simpleRemark: String,
    val svgInfo: SvgInfo,
    val title: String,
    val type: String
)
