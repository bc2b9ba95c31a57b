/*
 * Single-method callback that hands a MotionEvent, which may be null, to a listener.
 */
package com.chat.himet.weight.emotion

import android.view.MotionEvent

interface TouchEventListener {

    fun onDispatch(ev: MotionEvent?)
}
