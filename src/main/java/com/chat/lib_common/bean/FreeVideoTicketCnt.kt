/*
 * Holds the free video ticket count, which defaults to 0 when not given.
 */
package com.chat.lib_common.bean

data class FreeVideoTicketCnt(
    val videoTicket: Int =0 //免费视频券次数
)
