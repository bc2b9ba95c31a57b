package com.chat.lib_common.basic

/**
 * 网络请求结果状态
 */
data class NetState(var state: NetStateType, var message: String = "")
