/*
 * Converts a Retrofit response body into the target type by deserializing its text as JSON. When
 * the result is a Root and the target type is generic, the first type argument is handed to that
 * Root through setTypeParameter. On failure the error is logged, a timeout also shows a toast, and
 * the exception is rethrown. The body is closed on both the success and the failure path.
 */
package com.chat.lib_common.net.converter

import com.chat.lib_common.basic.Root
import com.chat.lib_common.utils.JsonUtil
import com.chat.lib_common.utils.LogUtils
import com.chat.lib_common.utils.ToastUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import retrofit2.Converter

class FastJsonResponseBodyConverter<T>(private val type: Type) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        try {
            val string = value.string()
            val tmpObj = JsonUtil.deserializeAsObject(string, type)
            // For a target such as Root<User>, User is the type passed on.
            if (tmpObj != null && tmpObj is Root<*>) {
                if (type is ParameterizedType) {
                    val actualTypeArguments = (type as (ParameterizedType)).actualTypeArguments
                    val tmpType = actualTypeArguments[0]
                    tmpObj.setTypeParameter(tmpType)
                }
            }
            return tmpObj as T
        } catch (e: Exception) {
            if (e is SocketTimeoutException) {
                ToastUtils.showErrorMessage("当前网络状况不太好哦~_~")
            }
            e.printStackTrace()
            val jsonString = value.string().toString()
            val mediaType = value.toString()
            e.printStackTrace()
            LogUtils.e("转换json错误 要转换的 字符串 ==>>> $jsonString , ResponseBody对象 ==>>> $mediaType , $e")
            throw e
        } finally {
            value.close()
        }
    }
}
