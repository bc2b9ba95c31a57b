/*
 * Chat message record whose content, type, needAnswer, friendUser and user must be supplied, while
 * every other field has a default.
 */
package com.chat.lib_common.bean

data class CommunicationContext(
    val defaultAnswer: String? = null,
    val friendUser: TargetUserObj,
    val content: String,
    val type: String,
    val needAnswer: String,
    val soundSwitch: String? = "False",
    val user: User,
    val tips: String? = "",
    val option: List<optionData>? = emptyList()
)
