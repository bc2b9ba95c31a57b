/*
 * User record whose fields all have defaults, so it can be built with no arguments.
 */
package com.chat.lib_common.bean

/**
 * Only headPic, nickname, userId, sex, age and stranger are var and can change after creation;
 * userId defaults to "1", not an empty string, and stranger is the only non-nullable field.
 */
data class TargetUserObj(
    val expiredText: String? = "",
    val fee: Long? = 0,
    var headPic: String? = "",
    val intimateLevel: Int? = 0,
    var nickname: String? = "",
    val sexType: String? = "",
    val useChatTicket: String? = "",
    var userId: String? = "1",
    val userType: String? = "",
    var sex: String? = "",
    var age: String? = "",
    var stranger : String = ""
)
