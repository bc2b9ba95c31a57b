/*
 * Holds one user's profile; finishRealPerson, onlySendVoiceMsg and sex are strings, so callers
 * compare text values.
 */
package com.chat.lib_common.bean

data class User(
    val extraAttribute: ExtraAttribute,
    val finishRealPerson: String,
    val headPic: String,
    val nickname: String,
    val onlySendVoiceMsg: String,
    val privilegeIcon: String,
    val sex: String,
    val userId: Int,
    val userType: String
)
