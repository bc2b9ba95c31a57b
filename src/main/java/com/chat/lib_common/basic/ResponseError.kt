package com.chat.lib_common.basic

/**
 * 业务错误异常
 */
class ResponseError(
    var busiCode: Int,
    var busiMessage: String,
    var errorData: Map<String, Any>? = null
) : Exception(busiMessage)
