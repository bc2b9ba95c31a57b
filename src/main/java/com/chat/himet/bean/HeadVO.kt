/*
 * Wraps a HeadInfoVO, defaulting to one with an empty headPic.
 */
package com.chat.himet.bean

data class HeadVO(
        val infoVO: HeadInfoVO = HeadInfoVO()
)
