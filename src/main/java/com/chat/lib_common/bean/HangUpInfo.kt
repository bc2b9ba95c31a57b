/*
 * Groups one call's billing figures (ids, duration, cash and bean amounts) with the target's
 * picture, name and follow values.
 */
package com.chat.lib_common.bean

import java.io.Serializable

/**
 * Serializable, so an instance can be put into an Intent or Bundle; only targetUserName may be
 * null.
 */
data class HangUpInfo(
        val billUserId: Int,
        val callId: Int,
        val duration: Int = 0,
        val presentCash: Int,
        val presentGiftCash: Int,
        val totalBeans: String,
        val beans: String,
        var targetHeadPic: String,
        var targetUserName: String? = "",
        var targetFollow: String,
        var targetid: String = "0"
) : Serializable
