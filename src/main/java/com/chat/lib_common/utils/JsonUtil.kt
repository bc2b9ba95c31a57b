/*
 * One shared Gson instance, reused for every call, since Gson is thread-safe.
 */
package com.chat.lib_common.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/** JSON through Gson, which honours the beans' @SerializedName. */
object JsonUtil {
    val gson = Gson()

    fun serializeAsString(obj: Any?): String = gson.toJson(obj)

    /**
     * Returns Any?, so the caller casts; null or empty JSON gives null.
     */
    fun deserializeAsObject(json: String?, type: Type): Any? = gson.fromJson(json, type)
}
