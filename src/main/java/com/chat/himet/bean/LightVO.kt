/*
 * Wraps one LightInfoVO as infoVO, which defaults to an empty instance.
 */
package com.chat.himet.bean

data class LightVO(
    val infoVO: LightInfoVO = LightInfoVO()
)
