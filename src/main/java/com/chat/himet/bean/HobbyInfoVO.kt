/*
 * Holds a hobby tag count, the tag strings and a total tag count, defaulting to zero and empty.
 */
package com.chat.himet.bean

data class HobbyInfoVO(
    val hobbyTagNum: Int = 0,
    val hobbyTags: List<String> = emptyList(),
    val totalHobbyTagNum: Int = 0
)
