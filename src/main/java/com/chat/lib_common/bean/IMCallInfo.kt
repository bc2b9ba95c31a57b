/*
 * Pairs a call name with a nullable duration that defaults to 0 when omitted.
 */
package com.chat.lib_common.bean

data class IMCallInfo(val name: String, val duration: Long? = 0)
