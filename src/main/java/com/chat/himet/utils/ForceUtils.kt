/*
 * True only when list is non-null and position is a valid index into it.
 */
package com.chat.himet.utils

object ForceUtils {
    fun isIndexNotOutOfBounds(position: Int, list: List<*>?): Boolean = list != null && position >= 0 && position < list.size
}
