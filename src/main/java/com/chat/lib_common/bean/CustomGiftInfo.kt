package com.chat.lib_common.bean

/**
* 打赏附加字段
*/
data class CustomGiftInfo(
    val data: String
)
