/*
 * Mutable profile fields nickname, birthday and mySign, each null until set.
 */
package com.chat.himet.form

class UserInfoForm(
    var nickname: String? = null,
    var birthday: String? = null,
    var mySign: String? = null
)
