/*
 * Builds a panel for the panel-switcher library from PanelViewPrivateChatBinding: a pager fed by
 * GiftAdapter with the "NORMAL" and "ANIMATION" type list, a ScaleCircleNavigator tied to that
 * pager, and a delete button. The trigger view id and the toggle flag come from the CusPanelView
 * styleable and go back to the library through the IPanelView getters. Inflating from XML fails at
 * once when no trigger id was given.
 */
package com.chat.himet.weight.emotion

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.chat.himet.R
import com.chat.himet.databinding.PanelViewPrivateChatBinding
import com.chat.himet.weight.ScaleCircleNavigator
import com.chat.himet.weight.gift.GiftAdapter
import com.effective.android.panel.view.content.IContentContainer
import com.effective.android.panel.view.panel.IPanelView
import net.lucode.hackware.magicindicator.ViewPagerHelper

/** The emoji panel of the chat: pages of emotions, page dots and a delete key acting on the chat's input. */
class PrivateChatPanelView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), IPanelView {
    /**
     * This property initializer runs before the init block, so the pager and indicator already
     * exist when init wires them.
     */
    val binding = PanelViewPrivateChatBinding.inflate(LayoutInflater.from(context), this, true)
    private val triggerViewId: Int
    private val isToggle: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CusPanelView, 0, 0)
        // Indices 1 and 0 must follow the attribute order of the CusPanelView styleable. The value
        // -1 marks a missing trigger id, which assertView checks.
        triggerViewId = a.getResourceId(1, -1)
        // The toggle flag defaults to true when the attribute is absent.
        isToggle = a.getBoolean(0, true)
        // The TypedArray must not be read after recycle.
        a.recycle()
        val types = listOf("NORMAL", "ANIMATION")
        binding.viewPager.adapter = GiftAdapter(types, context)
        val navigator = ScaleCircleNavigator(context)
        // The dot count comes from the same list given to the adapter, so adding a type adds a
        // dot.
        navigator.setCircleCount(types.size)
        navigator.setCircleClickListener { binding.viewPager.currentItem = it }
        binding.magicIndicator.navigator = navigator
        // The binding moves the dots along with swipes, and the click listener above moves the
        // pager when a dot is tapped.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Sends a single key-down DEL, which the EditText handles as one backspace: it removes the
        // character before the cursor, or the selection. Nothing happens when no EditText is
        // found.
        binding.ivDelete.setOnClickListener { inputOf(this)?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) }
    }

    override fun getBindingTriggerViewId() = triggerViewId
    override fun isTriggerViewCanToggle() = isToggle
    /**
     * isShown is true only when this view and all its ancestors are visible and attached.
     */
    override fun isShowing() = isShown
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after XML inflation, so a layout without the trigger id crashes at inflation rather
        // than later.
        assertView()
    }

    override fun assertView() {
        if (triggerViewId == -1) throw RuntimeException("PanelView -- you must set 'panel_layout' and panel_trigger by Integer id")
    }

    companion object {
        /** The input the panel types into: the first EditText of the screen's content. */
        fun inputOf(v: View): EditText? = IContentContainer.firstEditText(v.rootView)
    }
}
