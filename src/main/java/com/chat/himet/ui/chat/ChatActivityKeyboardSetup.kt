/*
 * Adds the shared keyboard-change handler singleton to the panel library's listener builder.
 */
package com.chat.himet.ui.chat

import com.effective.android.panel.interfaces.listener.OnKeyboardStateListenerBuilder
import kotlin.Unit

internal object ChatActivityKeyboardSetup : Function1<OnKeyboardStateListenerBuilder, Unit> {
    override fun invoke(listenerBuilder: OnKeyboardStateListenerBuilder) {
        // Every builder gets the same object instance.
        listenerBuilder.onKeyboardChange(ChatActivityKeyboardChangeHandler)
    }
}
