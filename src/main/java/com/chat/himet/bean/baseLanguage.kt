/*
 * A serializable pair of a language code and its description.
 */
package com.chat.himet.bean

import java.io.Serializable

data class baseLanguage(
    val code: String,
    val desc: String
) : Serializable
