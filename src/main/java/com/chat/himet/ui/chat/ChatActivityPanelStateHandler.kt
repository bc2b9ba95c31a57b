/*
 * When the panel switches, the quick area is hidden. For chat panels, the emoji button state is
 * synced.
 */
package com.chat.himet.ui.chat

import com.chat.himet.R
import com.chat.himet.weight.emotion.PrivateChatPanelView
import com.effective.android.panel.view.panel.IPanelView
import kotlin.Unit

/**
 * 切换到某个面板时的回调。
 */
internal class ChatActivityPanelStateHandler(private val activity: ChatActivity) : (IPanelView) -> Unit {
    override fun invoke(changeToId: IPanelView) {

        activity.setQuickGone()
        // Panels of other types only hide the quick area, with no scroll.
        if (changeToId is PrivateChatPanelView) {
            // The button is selected only for panel_emotion. Any other chat panel deselects it.
            activity.viewBinding.icEmijo.isSelected = changeToId.id == R.id.panel_emotion
            activity.scrollToBottom()
        }

    }
}
