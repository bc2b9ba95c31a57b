/*
 * Carries one reUploadTips string, which has no default and must be passed in.
 */
package com.chat.himet.bean

data class SetHeadPic(
    val reUploadTips: String
)
