/*
 * Carries one string field named int, which is empty by default.
 */
package com.chat.himet.bean

data class LightInfoVO(
    val int: String = ""
)
