/*
 * Couples a CommunicationContext with an event code string, and both are required.
 */
package com.chat.lib_common.bean

data class SystemCommunicationData(
    val context: CommunicationContext,
    val eventCode: String
)
