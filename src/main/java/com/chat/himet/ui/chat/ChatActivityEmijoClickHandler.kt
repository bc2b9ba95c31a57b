/*
 * Handles clicks on panel buttons. Every click first hides the quick area.
 */
package com.chat.himet.ui.chat

import android.view.View
import com.chat.himet.R
import kotlin.Unit

/**
 * 面板按钮点击：隐藏快捷区，点击 emoji 按钮时切换其图标。
 */
internal class ChatActivityEmijoClickHandler(private val activity: ChatActivity) : (View?) -> Unit {
    override fun invoke(clickView: View?) {
        activity.setQuickGone()
        // A null view has a null id, so it matches no branch and only the hide step runs.
        when (clickView?.id) {
            R.id.ic_emijo -> {
                // The icon is chosen from the button's current selected state: selected shows the
                // emoji icon, and unselected shows the keyboard icon.
                if (activity.viewBinding.icEmijo.isSelected) {
                    activity.viewBinding.icEmijo.setImageResource(R.drawable.ic_emijo)
                } else {
                    activity.viewBinding.icEmijo.setImageResource(R.drawable.ic_chat_keyboard)
                }
            }
        }
    }
}
