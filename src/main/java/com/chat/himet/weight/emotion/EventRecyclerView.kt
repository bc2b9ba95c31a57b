/*
 * Forwards each dispatched event to touchEventListener before normal handling. The listener
 * therefore sees events even when a child consumes them or the list intercepts a scroll, and it
 * cannot change the return value.
 */
package com.chat.himet.weight.emotion

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView that reports every touch it receives to a listener. */
class EventRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    var touchEventListener: TouchEventListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        touchEventListener?.onDispatch(ev)
        return super.dispatchTouchEvent(ev)
    }
}
