/*
 * Wraps each Default-category request in a per-call AES layer and removes it from the response.
 * One random key is made per call. When the encrypted tag is on, that key encrypts the body into a
 * RealRequestBean and encrypts the device info header. The key is then sent RSA-encrypted in
 * x-arg, and the same key decrypts the response body. Any exception from sending or decrypting
 * becomes a synthetic 408 response instead of being thrown.
 */
package com.chat.lib_common.net.interceptors

import com.chat.lib_common.basic.RealRequestBean
import com.chat.lib_common.helper.StringHelper
import com.chat.lib_common.net.annotation.QueryCategory
import com.chat.lib_common.net.annotation.RequestCategory
import com.chat.lib_common.utils.AesUtil
import com.chat.lib_common.utils.JsonUtil
import com.chat.lib_common.utils.RSAUtils

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource

import retrofit2.Invocation

/**
 * 构建请求服务端的http头
 */
class HiMetRequestHeaderWrapInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBody = request.body()
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()
        val annotation = method?.getAnnotation(QueryCategory::class.java)
        var bizCategory = RequestCategory.Default
        // Only a QueryCategory annotation on the Retrofit service method can move a call out of
        // Default; requests without an Invocation tag stay Default and so are encrypted.
        if (invocation != null && annotation != null) {
            bizCategory = annotation.category
        }
        //每次请求都生成一个uuid
        val aesKey = StringHelper.uuidWithoutDashes()
        //修改http请求的body参数,进行加密
        if (bizCategory == RequestCategory.Default && requestBody !is MultipartBody && requestBody != null) {
            //首先对请求body进行aes加密
            if (HeaderInfoHelper.getEncryptedTag()) {
                val charset = Charset.forName("UTF-8")
                val contentType = requestBody.contentType()
                val buffer = Buffer()
                // The whole body is read into memory as UTF-8 and replaced by the JSON of a
                // RealRequestBean holding the Base64 cipher text, keeping the original content
                // type; if AesUtil.encrypt fails it returns the plain text, which then goes into
                // the bean unchanged.
                requestBody.writeTo(buffer)
                val sourceData = buffer.readString(charset)
                val encryptData = AesUtil.encrypt(sourceData, aesKey)
                val requestBean = RealRequestBean(encryptData)
                val body = RequestBody.create(contentType, JsonUtil.serializeAsString(requestBean))
                val newBuilder = request.newBuilder()
                newBuilder.method(request.method(), body)
                request = newBuilder.build()
            }
        }

        //设置设备信息请求头
        if (bizCategory == RequestCategory.Default) {
            val mobileDeviceInfo = HeaderInfoHelper.getMobileDeviceInfoToJson(false)
            val newBuilder = request.newBuilder()
            // With the tag off, device info goes in clear; with it on, x-inf is encrypted with the
            // body's key, that key travels RSA-encrypted in x-arg, and x-tid is a separate fresh
            // uppercase id prefixed with A.
            if (!HeaderInfoHelper.getEncryptedTag()) {
                newBuilder.addHeader("x-inf", mobileDeviceInfo)
            } else {
                val tid = StringHelper.uuidWithoutDashes().uppercase()
                newBuilder.addHeader("x-tid", "A$tid")
                newBuilder.addHeader("x-inf", AesUtil.encrypt(mobileDeviceInfo, aesKey))
                //aes密钥用rsa公钥加密后传给服务端
                newBuilder.addHeader("x-arg", RSAUtils.encrypt(aesKey, HeaderInfoHelper.publicKey))
            }
            request = newBuilder.build()
        }
        try {
            var response = chain.proceed(request)
            //对返回的数据进行解密处理
            if (bizCategory == RequestCategory.Default && HeaderInfoHelper.getEncryptedTag()) {
                val responseBody = response.body()
                if (responseBody != null) {
                    // string() consumes the original body, so a new body with the decrypted text
                    // and the same content type must replace it; a null from decrypt is turned
                    // into an exception so the catch answers with 408.
                    val string = responseBody.string()
                    val decrypt = AesUtil.decrypt(string, aesKey)
                            ?: throw Exception("解密结果异常 一定要让错误在这里抛出 不然后续Interceptor就会报错")
                    val wrapBody = ResponseBody.create(responseBody.contentType(), decrypt)
                    response = response.newBuilder().body(wrapBody).build()
                }
            }
            return response
        } catch (e: Exception) {
            // Every exception from proceed or decryption, IOException included, becomes a 408
            // built on the unmodified original request, with an empty zero-length body and the
            // error in the status message.
            return Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(408)
                    .message("Unsatisfiable Request " + e.message)
                    .body(object : ResponseBody() {
                        override fun contentType(): MediaType? {
                            return null
                        }

                        override fun contentLength(): Long {
                            return 0
                        }

                        override fun source(): BufferedSource {
                            return Buffer()
                        }
                    })
                    .sentRequestAtMillis(-1)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build()
        }
    }

}
