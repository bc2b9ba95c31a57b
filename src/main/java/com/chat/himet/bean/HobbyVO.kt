/*
 * Wraps one HobbyInfoVO as infoVO, which defaults to an all-empty instance.
 */
package com.chat.himet.bean

data class HobbyVO(
    val infoVO: HobbyInfoVO = HobbyInfoVO()
)
