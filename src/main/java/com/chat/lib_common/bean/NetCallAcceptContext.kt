/*
 * Carries the call ID, calling user ID, call token and channel ID for accepting a network call;
 * each field defaults to an empty string.
 */
package com.chat.lib_common.bean

data class NetCallAcceptContext(
    /**
     *
     * 通话CallId
     */
    val callId: String = "",
    /**
     *
     * 通话用户ID
     */
    val callUserId: String = "",
    /**
     *
     * 网络电话的Token
     */
    val netCallToken: String ="",
    /**
     *
     * 频道ID
     */
    val channelId: String =""
)
