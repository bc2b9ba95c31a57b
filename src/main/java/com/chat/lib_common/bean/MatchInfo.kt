/*
 * Bundles a user id, picture and rule URL with a read-only List of Friend entries.
 */
package com.chat.lib_common.bean

data class MatchInfo(
    val friendList: List<Friend>,
    val headPic: String,
    val ruleUrl: String,
    val userId: Int
)
