/*
 * Holds one reassignable onlineId string, which stays empty until set.
 */
package com.chat.himet.bean

data class OnlineInfo (
    var onlineId: String = ""
)
