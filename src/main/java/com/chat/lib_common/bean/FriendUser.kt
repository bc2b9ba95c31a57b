/*
 * Describes a friend user's profile, online status, pictures and privilege data.
 */
package com.chat.lib_common.bean

/**
 * Every field is required except liveChannel, which defaults to null; picList items are untyped
 * Any.
 */
data class FriendUser(
    val age: Int,
    val attrList: List<Attr>,
    val finishRealPerson: String,
    val headPic: String,
    val mySign: String,
    val nickname: String,
    val onlineStatus: String,
    val onlineStatusText: String,
    val picList: List<Any>,
    val privilegeIcon: String,
    val sex: String,
    val userId: Int,
    val userType: String,
    val privateUrlInfoVO: PrivateUrlInfoVO,

    val liveChannel: String? = null
)
