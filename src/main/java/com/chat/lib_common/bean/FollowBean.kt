/*
 * Carries follow and stranger states as strings, plus a toast message.
 */
package com.chat.lib_common.bean

data class FollowBean(
    val follow: String,
    val stranger: String,
    val toastMsg: String
)
