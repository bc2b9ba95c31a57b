/*
 * Builds one Retrofit lazily, on the first create call, and reuses it for every service interface.
 */
package com.chat.lib_common.net

import com.chat.lib_common.config.HttpConfig
import com.chat.lib_common.net.converter.JsonConverterFactory
import com.chat.lib_common.net.interceptors.HiMetRequestHeaderWrapInterceptor
import com.chat.lib_common.net.interceptors.SafeInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/** The app's Retrofit, built once against [HttpConfig.BASE_URL_PRODUCTS]. */
object Requests {
    private val retrofit: Retrofit by lazy {
        // Application interceptors run in the order added: SafeInterceptor sees the request first,
        // then HiMetRequestHeaderWrapInterceptor; responses come back through them in reverse
        // order.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(SafeInterceptor())
            .addInterceptor(HiMetRequestHeaderWrapInterceptor())
            .build()
        // Retrofit rejects a base URL that does not end in '/', which the default value meets.
        Retrofit.Builder()
            .baseUrl(HttpConfig.BASE_URL_PRODUCTS)
            .client(client)
            .addConverterFactory(JsonConverterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
