/*
 * Wraps one non-null head picture string for a friend.
 */
package com.chat.lib_common.bean

data class Friend(
    val headPic: String
)
