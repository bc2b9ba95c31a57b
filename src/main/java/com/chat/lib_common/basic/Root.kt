/*
 * Holds one parsed server response; isSuccess compares code with SUCCESS.
 */
package com.chat.lib_common.basic

import java.lang.reflect.Type

/**
 * The server's response envelope: [code] 0 is success, any other value a business error with [msg]
 * (and, for some, [errorData]). The converter hands in the type of [data] so that an absent or
 * raw value can still be given as T.
 */
class Root<T>(
    var code: Int = 0,
    var msg: String = "",
    var data: T? = null,
    var errorData: Map<String, Any>? = null
) {
    /**
     * Gson skips transient fields, so this converter-side value never enters or leaves the JSON.
     */
    @Transient
    var typeParameter: Type? = null
        /**
         * The private setter leaves setTypeParameter as the only way to change it from outside.
         */
        private set

    fun setTypeParameter(type: Type) {
        typeParameter = type
    }

    fun isSuccess(): Boolean = code == SUCCESS

    companion object {
        const val SUCCESS = 0
    }
}
