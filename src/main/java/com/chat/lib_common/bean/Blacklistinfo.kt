/*
 * Immutable user entry: headPic, nickname, sex and Int userId, all required, no defaults.
 */
package com.chat.lib_common.bean

data class Blacklistinfo(
    val headPic: String,
    val nickname: String,
    val sex: String,
    val userId: Int
)
