/*
 * Wraps each response body so that reading it reports download progress to the listener.
 */
package com.chat.lib_common.net.download

import okhttp3.Interceptor
import okhttp3.Response

class DownloadInterceptor(var downloadListener: DownloadListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response? {
        return try {
            val originalResponse = chain.proceed(chain.request())
            // Only the body is replaced; newBuilder copies the status and headers from the
            // original response.
            originalResponse.newBuilder()
                    .body(DownloadResponseBody(originalResponse.body(), downloadListener))
                    .build()
        } catch (e: Exception) {
            // On failure the listener is told and the exception is passed on.
            downloadListener.onFail("网络出错")
            e.printStackTrace()
            throw e
        }
    }
}
