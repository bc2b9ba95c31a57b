/*
 * Holds one user's profile fields; only onlineStatus, hasFree, sex, country and liveChannel are
 * var, so only these can change after creation.
 */
package com.chat.lib_common.bean

data class HomeUserBean(
    val chatUp: String,
    val headPic: String,
    val mySign: String,
    val nickname: String,
    var onlineStatus: String,
    val userId: Int,
    val videoPrice: String,
    val vipType: String,
    //是否有免费聊天
    var hasFree: Boolean = false,
    var sex: String,
    val age: String,
    var country: String, //	国家
    var liveChannel: String? = "",

    )
