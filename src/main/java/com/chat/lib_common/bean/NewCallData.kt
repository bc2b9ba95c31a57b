/*
 * Pairs a new-call context with the event code for that event.
 */
package com.chat.lib_common.bean

data class NewCallData(
    val context: NewCallContext,
    /**
     * 事件ID
     */
    val eventCode: String
)
