package com.chat.lib_common.bean

/**
* 挂断附加字段
*/
data class CustomHangUpInfo(
    val context: String
)
