/*
 * Wraps the list of payment types, which is empty when none is given.
 */
package com.chat.lib_common.bean

data class PayBean(val payTypeVOList: List<PayTypeVO> = emptyList())
