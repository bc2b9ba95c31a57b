/*
 * Wraps a BaseInfoVO; the default is an all-empty BaseInfoVO.
 */
package com.chat.himet.bean

data class BaseVO(
        val infoVO: BaseInfoVO = BaseInfoVO()
)
