/*
 * Pairs an update type with its content text, both kept as plain strings.
 */
package com.chat.lib_common.bean

data class Version(
    val updateType: String,
    val updateContent: String
)
