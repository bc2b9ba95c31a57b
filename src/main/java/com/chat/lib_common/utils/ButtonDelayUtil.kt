/*
 * One timer shared by all buttons: an accepted click on any button blocks clicks on every other
 * for 500 ms.
 */
package com.chat.lib_common.utils

import android.os.SystemClock

object ButtonDelayUtil {
    private const val DELAY = 500L
    private var last = 0L

    /** true when the click may go ahead: none was accepted in the last 500 ms. */
    fun canClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A last value of 0 means nothing was accepted yet. elapsedRealtime is not affected by
        // changes to the wall clock.
        if (last != 0L && now - last < DELAY) return false
        last = now
        return true
    }
}
