/*
 * Pairs the accept-call context with the event code for that event.
 */
package com.chat.lib_common.bean

data class NetCallAcceptData(
    val context: NetCallAcceptContext,
    /**
     * 事件ID
     */
    val eventCode: String
)
