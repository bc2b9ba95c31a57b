/*
 * Immutable record of user details plus a Tpl list; platformBeans is an Int, while beans and
 * rechargeBeans are strings.
 */
package com.chat.lib_common.bean

data class RechargeBean(
    val beans: String,
    val customerUrl: String,
    val headPic: String,
    val nickname: String,
    val payTypes: String,
    val platformBeans: Int,
    val rechargeBeans: String,
    val tplList: List<Tpl>,
    val userId: Int
)
