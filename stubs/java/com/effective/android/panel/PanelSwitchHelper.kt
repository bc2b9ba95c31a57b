// Replacement for PanelSwitchHelper (com.effective.android.panel; not the real library): switches a
// PanelSwitchLayout between none, keyboard and one panel. Tapping a panel's trigger view shows that panel and hides
// the others and the keyboard (tapping it again, if the panel toggles, brings the keyboard back); tapping or
// the focused input shows the keyboard. The keyboard's real state comes from the window insets.
package com.effective.android.panel

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListenerBuilder
import com.effective.android.panel.interfaces.listener.OnPanelChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnViewClickListenerBuilder
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.content.IContentContainer
import com.effective.android.panel.view.panel.IPanelView

class PanelSwitchHelper private constructor(b: Builder, private val layout: PanelSwitchLayout) {
    private val keyboardListeners = b.keyboard.toList()
    private val focusListeners = b.focus.toList()
    private val clickListeners = b.click.toList()
    private val panelListeners = b.panel.toList()
    private val content: IContentContainer? = collect(layout, IContentContainer::class.java).firstOrNull()
    private val input: EditText? = content?.getInputView() ?: IContentContainer.firstEditText(layout)
    private val panels: List<IPanelView> = collect(layout, IPanelView::class.java)
    private var state = STATE_NONE
    private var current: IPanelView? = null
    private var imeShown = false

    init {
        for (p in panels) {
            val v = p as View
            v.visibility = View.GONE
            v.addOnLayoutChangeListener { _, l, t, r, btm, oldL, oldT, oldR, oldB ->
                if (r - l != oldR - oldL || btm - t != oldB - oldT) {
                    val portrait = v.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
                    panelListeners.forEach { it.fireSize(p, portrait, oldR - oldL, oldB - oldT, r - l, btm - t) }
                }
            }
            val trigger = content?.findTriggerView(p.getBindingTriggerViewId())
                ?: layout.rootView.findViewById(p.getBindingTriggerViewId())
            trigger?.setOnClickListener { t ->
                clickListeners.forEach { it.fire(t) }
                if (current !== p) toPanelState(p) else if (p.isTriggerViewCanToggle()) toKeyboardState()
            }
        }
        panelParent()?.visibility = View.GONE
        input?.setOnFocusChangeListener { v, hasFocus ->
            focusListeners.forEach { it.fire(v, hasFocus) }
        }
        input?.setOnClickListener { v ->
            clickListeners.forEach { it.fire(v) }
            toKeyboardState()
        }
        ViewCompat.setOnApplyWindowInsetsListener(layout) { _, insets ->
            val shown = insets.isVisible(WindowInsetsCompat.Type.ime())
            if (shown != imeShown) onImeChanged(shown, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            insets
        }
    }

    fun isPanelState() = state == STATE_PANEL

    fun isKeyboardState() = state == STATE_KEYBOARD

    fun toPanelState(panel: IPanelView) {
        imm().hideSoftInputFromWindow(layout.windowToken, 0)
        state = STATE_PANEL
        current = panel
        panelParent()?.visibility = View.VISIBLE
        // Panels keep whatever height their own layout gives them. Nothing here sizes them to the
        // last keyboard height, as the library does so that switching between keyboard and panel
        // does not jump.
        panels.forEach { (it as View).visibility = if (it === panel) View.VISIBLE else View.GONE }
        panelListeners.forEach { it.firePanel(panel) }
    }

    fun toKeyboardState() {
        hidePanels()
        state = STATE_KEYBOARD
        input?.requestFocus()
        input?.let { imm().showSoftInput(it, 0) }
        panelListeners.forEach { it.fireKeyboard() }
    }

    fun resetState() {
        imm().hideSoftInputFromWindow(layout.windowToken, 0)
        hidePanels()
        state = STATE_NONE
        panelListeners.forEach { it.fireNone() }
    }

    /** Call from onBackPressed: true when a panel or the keyboard was closed instead. */
    fun hookSystemBackByPanelSwitcher(): Boolean {
        if (state == STATE_NONE) return false
        resetState()
        return true
    }

    private fun onImeChanged(shown: Boolean, height: Int) {
        imeShown = shown
        keyboardListeners.forEach { it.fire(shown, height) }
        if (shown && state != STATE_KEYBOARD) {
            hidePanels()
            state = STATE_KEYBOARD
            panelListeners.forEach { it.fireKeyboard() }
        } else if (!shown && state == STATE_KEYBOARD) {
            state = STATE_NONE
            panelListeners.forEach { it.fireNone() }
        }
    }

    private fun hidePanels() {
        current = null
        panels.forEach { (it as View).visibility = View.GONE }
        panelParent()?.visibility = View.GONE
    }

    private fun panelParent(): View? = (panels.firstOrNull() as View?)?.parent?.takeIf { it !== layout } as View?

    private fun imm() = layout.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    class Builder(private val activity: Activity) {
        internal val keyboard = mutableListOf<OnKeyboardStateListenerBuilder>()
        internal val focus = mutableListOf<OnEditFocusChangeListenerBuilder>()
        internal val click = mutableListOf<OnViewClickListenerBuilder>()
        internal val panel = mutableListOf<OnPanelChangeListenerBuilder>()

        fun addKeyboardStateListener(f: OnKeyboardStateListenerBuilder.() -> Unit) = apply { keyboard += OnKeyboardStateListenerBuilder().apply(f) }

        fun addEditTextFocusChangeListener(f: OnEditFocusChangeListenerBuilder.() -> Unit) = apply { focus += OnEditFocusChangeListenerBuilder().apply(f) }

        fun addViewClickListener(f: OnViewClickListenerBuilder.() -> Unit) = apply { click += OnViewClickListenerBuilder().apply(f) }

        fun addPanelChangeListener(f: OnPanelChangeListenerBuilder.() -> Unit) = apply { panel += OnPanelChangeListenerBuilder().apply(f) }

        @JvmOverloads
        fun build(showKeyboard: Boolean = false): PanelSwitchHelper {
            val layout = collect(activity.window.decorView, PanelSwitchLayout::class.java).firstOrNull()
                ?: throw IllegalStateException("PanelSwitchHelper: no PanelSwitchLayout in the activity's layout")
            return PanelSwitchHelper(this, layout).also { if (showKeyboard) it.toKeyboardState() }
        }
    }

    private companion object {
        const val STATE_NONE = -1
        const val STATE_KEYBOARD = 0
        const val STATE_PANEL = 1

        fun <T> collect(v: View, cls: Class<T>, out: MutableList<T> = mutableListOf()): MutableList<T> {
            if (cls.isInstance(v)) out += cls.cast(v)!!
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), cls, out)
            return out
        }
    }
}
