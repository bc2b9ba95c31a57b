/*
 * Wraps a Data payload with a message id, message and target types, and recipient user ids.
 */
package com.chat.lib_common.bean

data class SystemMessageBean(
    val `data`: Data,
    val msgId: String,
    val msgType: String,
    val targetType: String,
    val userIds: List<String>
)
