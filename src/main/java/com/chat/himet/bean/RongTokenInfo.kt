/*
 * Holds one reassignable imToken string, which stays empty until set.
 */
package com.chat.himet.bean

data class RongTokenInfo(
    var imToken: String = ""
)
