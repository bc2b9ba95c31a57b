package com.chat.lib_common.bean

/** The note shown with a gift (Gift.tips). */
data class Tips(val content: String = "")
