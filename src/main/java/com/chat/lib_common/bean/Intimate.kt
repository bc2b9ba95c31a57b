/*
 * Pairs current and next-level level, picture and count values, plus a relation id and rule URL;
 * every field is read-only.
 */
package com.chat.lib_common.bean

data class Intimate(
    val intimateLevel: Int,
    val intimateLevelPic: String,
    val intimateNum: Int,
    val intimatePrivilegeTipIcon: String,
    val nextIntimateLevel: Int,
    val nextIntimateLevelPic: String,
    val nextIntimateNum: Int,
    val relationId: String,
    val ruleUrl: String
)
