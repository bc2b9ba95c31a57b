/*
 * Called when a panel changes position or size. Only PanelView instances reach the id check.
 */
package com.chat.himet.ui.chat

import com.chat.himet.R
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import kotlin.Unit

/**
 * 面板位置/尺寸变化时的回调。
 */
internal object ChatActivityPanelChangeHandler : (IPanelView, Boolean, Int, Int, Int, Int) -> Unit {
    override fun invoke(
        view: IPanelView,
        visible: Boolean,
        width: Int,
        height: Int,
        left: Int,
        top: Int
    ) {
        // Other IPanelView types fall through without any effect.
        if (view is PanelView) {
            when (view.id) {
                // For the emotion panel, this branch does nothing, and all size and position
                // values are ignored.
                R.id.panel_emotion -> {
                }
            }
        }
    }
}
