package com.chat.lib_common.net.interceptors

import java.io.IOException

/**
 * 对一些没有处理的异常统一封装起来
 */
internal class IOExceptionWrapper(message: String, e: Throwable) : IOException(message, e)
