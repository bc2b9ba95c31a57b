/*
 * One timestamp shared by all callers, with the window given on each call; a rejected tap does not
 * move the timestamp.
 */
package com.chat.lib_common.utils

import android.os.SystemClock

/** Tap guard for links and spans. */
object TapGuard {
    private var last = 0L

    /** true when the previous accepted call was less than [ms] ago (the tap is to be ignored). */
    fun tooSoon(ms: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (last != 0L && now - last < ms) return true
        last = now
        return false
    }
}
