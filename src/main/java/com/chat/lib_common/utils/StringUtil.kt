/*
 * Checks a double for a fractional part and finds where digits begin in text.
 */
package com.chat.lib_common.utils

object StringUtil {
    /** Whether [value] has no fraction (5.0 → true, 19.99 → false). */
    fun isDecimalAllZeros(value: Double): Boolean = value % 1.0 == 0.0

    /** Index of the first digit in [text] ("$8.99" → 1), -1 without one. */
    fun getFirstNumberPosition(text: String): Int = text.indexOfFirst { it.isDigit() }
}
