/*
 * Random identifiers and header-text clean-up.
 */
package com.chat.lib_common.helper

import java.util.UUID

object StringHelper {
    fun uuid(): String = UUID.randomUUID().toString()

    /** A UUID without dashes (32 hex characters); its first 16 serve as a request's AES key. */
    fun uuidWithoutDashes(): String = uuid().replace("-", "")

    /** Keeps a header value to printable ASCII, so OkHttp accepts it. */
    fun getValidUA(value: String): String = value.filter { it in ' '..'~' }
}
