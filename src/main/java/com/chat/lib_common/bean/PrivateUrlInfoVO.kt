/*
 * Bundles picture and video record lists, and every field has a default, so it can be built with
 * no arguments.
 */
package com.chat.lib_common.bean

data class PrivateUrlInfoVO(
    val privatePics: List<PrivatePicAndVideo> = emptyList(),
    val privateVideos: List<PrivatePicAndVideo> = emptyList(),
    val size: Int = 0,
    val privatePic: String? = null,
)
