/*
 * Wraps one StaticInfoVO, defaulting to an instance with no cover entries.
 */
package com.chat.himet.bean

data class StaticCoverVO(
        val infoVO: StaticInfoVO = StaticInfoVO()
)
