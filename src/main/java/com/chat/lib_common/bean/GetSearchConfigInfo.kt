/*
 * Search settings: an age range and a reassignable language.
 */
package com.chat.lib_common.bean

data class GetSearchConfigInfo(
        var language: String,
        val maxAge: Int,
        val minAge: Int
)
