/*
 * Holds a list of cover strings, empty unless one is given.
 */
package com.chat.himet.bean

data class StaticInfoVO(
        val coverInfos: List<String> = emptyList()
)
