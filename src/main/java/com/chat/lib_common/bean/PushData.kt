/*
 * Carries a push title with touchType and touchValue strings; all three are required.
 */
package com.chat.lib_common.bean

data class PushData(
    val title: String,
    val touchType: String,
    val touchValue: String
) {
}
