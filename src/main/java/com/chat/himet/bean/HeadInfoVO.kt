/*
 * Holds one head picture string, empty when not supplied.
 */
package com.chat.himet.bean

data class HeadInfoVO(
        val headPic: String = ""
)
