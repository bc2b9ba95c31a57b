/*
 * Holds a text, a needAnswer string and an optional list of optionData choices.
 */
package com.chat.lib_common.bean

/**
 * option defaults to an empty list but is nullable, so readers must handle both null and empty.
 */
data class SystemCommunicationInfo(
    val text: String,
    val needAnswer: String,
    val option: List<optionData>? = emptyList()
)
