/*
 * Immutable pair of base URL strings, one for the CDN and one for the API.
 */
package com.chat.lib_common.bean

data class WebConfig(
    val cdnUrl: String,
    val apiUrl: String
)
