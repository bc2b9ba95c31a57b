/*
 * Holds an optional language and offset, defaulting to empty and zero.
 */
package com.chat.himet.form

class RecomAnchorForm(
    val language: String? = "",
    val offset: Int? = 0
)
