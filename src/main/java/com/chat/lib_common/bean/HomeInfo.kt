/*
 * Groups a default tab value, show switches held as Strings, and the HomeAdlist entries.
 */
package com.chat.lib_common.bean

data class HomeInfo(
    val defaultTab: String,
    val showFeedback: String,
    val showInvite: String,
    val showSignPopup: String,
    val showVideoMatch: String,
    val adList: List<HomeAdlist>
)
