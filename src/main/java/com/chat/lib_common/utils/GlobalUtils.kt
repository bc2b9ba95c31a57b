/*
 * Pulls a price-like number out of display text and checks whether text parses as a number.
 */
package com.chat.lib_common.utils

object GlobalUtils {
    /** The first number in [text] with its separators ("$1,299.00" → "1,299.00"), or null. */
    fun getNumbers(text: String?): String? = text?.let { Regex("\\d[\\d,]*(\\.\\d+)?").find(it)?.value }

    /** Whether [text] reads as a number once thousands separators are dropped. */
    fun isDoubleOrFloat(text: String?): Boolean = text?.replace(",", "")?.toDoubleOrNull() != null
}
