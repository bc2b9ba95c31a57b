/*
 * Each digest byte becomes two hex digits, so the result always has 32 characters.
 */
package com.chat.lib_common.utils

import java.security.MessageDigest

object MD5Util {
    /** Lower-case hex MD5 of the text. */
    fun md5Hex(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
