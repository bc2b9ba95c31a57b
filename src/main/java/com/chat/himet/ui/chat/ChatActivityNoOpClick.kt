/*
 * A click handler that ignores the view it receives, for slots that need an action doing nothing.
 */
package com.chat.himet.ui.chat

import android.view.View
import kotlin.Unit

/**
 * No-op click action: invoking it with any view does nothing.
 */
internal object ChatActivityNoOpClick : Function1<View, Unit> {
    override fun invoke(it: View) = Unit
}
