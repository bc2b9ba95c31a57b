package com.chat.himet.bean

/** A language the anchor lists can be searched by: [key] is saved in the search config, [value] is shown. */
data class HomeLanguageList(
    val key: String = "",
    val value: String = ""
)
