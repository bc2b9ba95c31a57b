/*
 * Heartbeat payload; backGround defaults to the string False rather than a Boolean.
 */
package com.chat.himet.form

class UserOnlineHeartForm(
    var onlineId: String? = null,
    var backGround: String = "False"
)
