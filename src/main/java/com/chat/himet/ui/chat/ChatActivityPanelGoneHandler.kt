/*
 * When the panels close, this clears the emoji button, hides the quick area and scrolls the list
 * to the latest message.
 */
package com.chat.himet.ui.chat

import kotlin.Unit

internal class ChatActivityPanelGoneHandler(private val activity: ChatActivity) : () -> Unit {
    override fun invoke() {
        activity.viewBinding.icEmijo.isSelected = false
        activity.setQuickGone()
        activity.scrollToBottom()
    }
}
