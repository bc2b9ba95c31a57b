/*
 * Gift-sending payload; fromBag is the string False rather than a Boolean, and only prodType is
 * mutable.
 */
package com.chat.himet.form

class SendGiftForm(val friendId: String, val chatGiftId: String, var prodType: String? = "Gift",
                   val sourceType: String = "Chat", val count: String, val fromBag: String="False", val msgId: String?=null)
