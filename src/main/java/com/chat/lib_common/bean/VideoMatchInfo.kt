/*
 * Holds the matched friend as one non-null TargetUserInfo value.
 */
package com.chat.lib_common.bean

data class VideoMatchInfo(
    val friendUser: TargetUserInfo
)
