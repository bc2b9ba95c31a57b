/*
 * When the panels open, this clears the emoji button and shows the quick area.
 */
package com.chat.himet.ui.chat

import kotlin.Unit

internal class ChatActivityPanelVisibleHandler(private val activity: ChatActivity) : () -> Unit {
    override fun invoke() {
        activity.viewBinding.icEmijo.isSelected = false
        activity.setQuickVisible()

    }
}
