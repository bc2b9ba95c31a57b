/*
 * One gold detail record; beans, cnt and createTime are strings that callers must parse
 * themselves.
 */
package com.chat.lib_common.bean

data class GoldDetails(
    val beans: String,
    val cnt: String,
    val contentType: String,
    val createTime: String
)
