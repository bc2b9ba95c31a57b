/*
 * Holds four profile text fields, each defaulting to an empty string.
 */
package com.chat.himet.bean

data class BaseInfoVO(
        val birthDay: String = "",
        val nickname: String = "",
        val mySign: String = "",
        val sex: String = ""
)
