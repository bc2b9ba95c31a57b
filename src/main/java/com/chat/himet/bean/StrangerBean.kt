/*
 * Groups StrangerInfoVOS entries under an optional type; the list has no default.
 */
package com.chat.himet.bean

data class StrangerBean(
    val type: String? = null,
    val strangerInfoVOS: List<StrangerInfoVOS>
)
