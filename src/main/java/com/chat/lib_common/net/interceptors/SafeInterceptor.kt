/*
 * Rethrows any Throwable from further down the chain, errors included, as an IOExceptionWrapper
 * naming the request URL with the original as cause, so callers only see an IOException.
 */
package com.chat.lib_common.net.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 将请求过程中抛出的任何异常统一包装成IOExceptionWrapper抛出
 */
class SafeInterceptor :
    Interceptor {

    @Throws(IOExceptionWrapper::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            chain.proceed(chain.request())
        } catch (t: Throwable) {
            throw IOExceptionWrapper("SafeGuarded when requesting " + chain.request().url(), t)
        }
    }
}
