// Replacement for PanelSwitchHelper's listener builders (com.effective.android.panel; not the real library).
package com.effective.android.panel.interfaces.listener

import android.view.View
import com.effective.android.panel.view.panel.IPanelView

class OnKeyboardStateListenerBuilder {
    private var keyboardChange: ((visible: Boolean, height: Int) -> Unit)? = null
    fun onKeyboardChange(onKeyboardChange: (visible: Boolean, height: Int) -> Unit) { keyboardChange = onKeyboardChange }
    /**
     * Unlike the library, these builders implement no listener interface, so callbacks are fired
     * only from this module, through these internal fire methods.
     */
    internal fun fire(visible: Boolean, height: Int) = keyboardChange?.invoke(visible, height)
}

class OnEditFocusChangeListenerBuilder {
    private var focusChange: ((view: View?, hasFocus: Boolean) -> Unit)? = null
    fun onFocusChange(onFocusChange: (view: View?, hasFocus: Boolean) -> Unit) { focusChange = onFocusChange }
    internal fun fire(view: View?, hasFocus: Boolean) = focusChange?.invoke(view, hasFocus)
}

class OnViewClickListenerBuilder {
    private var clickBefore: ((view: View?) -> Unit)? = null
    fun onClickBefore(onClickBefore: (view: View?) -> Unit) { clickBefore = onClickBefore }
    internal fun fire(view: View?) = clickBefore?.invoke(view)
}

class OnPanelChangeListenerBuilder {
    private var keyboard: (() -> Unit)? = null
    private var none: (() -> Unit)? = null
    private var panel: ((view: IPanelView) -> Unit)? = null
    private var sizeChange: ((panel: IPanelView, portrait: Boolean, oldWidth: Int, oldHeight: Int, width: Int, height: Int) -> Unit)? = null
    fun onKeyboard(onKeyboard: () -> Unit) { keyboard = onKeyboard }
    fun onNone(onNone: () -> Unit) { none = onNone }
    fun onPanel(onPanel: (view: IPanelView) -> Unit) { panel = onPanel }
    fun onPanelSizeChange(onPanelSizeChange: (panel: IPanelView, portrait: Boolean, oldWidth: Int, oldHeight: Int, width: Int, height: Int) -> Unit) { sizeChange = onPanelSizeChange }
    internal fun fireKeyboard() = keyboard?.invoke()
    internal fun fireNone() = none?.invoke()
    internal fun firePanel(view: IPanelView) = panel?.invoke(view)
    internal fun fireSize(view: IPanelView, portrait: Boolean, ow: Int, oh: Int, w: Int, h: Int) = sizeChange?.invoke(view, portrait, ow, oh, w, h)
}
