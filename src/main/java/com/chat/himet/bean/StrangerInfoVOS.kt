/*
 * Pairs a type with a user id; both are required, non-null strings.
 */
package com.chat.himet.bean

data class StrangerInfoVOS(
    val type: String,
    val userId: String
)
