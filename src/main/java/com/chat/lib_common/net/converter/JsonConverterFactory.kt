/*
 * Plugs JsonUtil's Gson into Retrofit for request bodies and hands every response to
 * FastJsonResponseBodyConverter with the declared type.
 */
package com.chat.lib_common.net.converter

import com.chat.lib_common.utils.JsonUtil
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/** Forms go out as JSON; answers are read by [FastJsonResponseBodyConverter]. */
class JsonConverterFactory : Converter.Factory() {

    /**
     * It never returns null, so it takes on every response type Retrofit asks about.
     */
    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> = FastJsonResponseBodyConverter<Any>(type)

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any, RequestBody> {
        // The OkHttp 3 form of create, with the media type first; the declared UTF-8 charset sets
        // the body's encoding.
        RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtil.serializeAsString(it))
    }
}
