/*
 * Runs a one-second count-down as a coroutine and returns its Job, so a caller can cancel just the
 * count-down without cancelling the scope.
 */
package com.chat.lib_common.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts [total] seconds down to 0 in [scope]: [onTick] gets total, total-1, … 0 one second apart
 * (0 at once when total is 0), then [onFinish] runs. Cancelling the scope stops it without onFinish.
 */
fun countDownCoroutines(total: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit = {}): Job =
    countDownCoroutines(total, scope, start = {}, finished = onTick, after = onFinish)

/** The same count-down with [start] run first, [finished] for each tick and [after] at the end. */
fun countDownCoroutines(total: Int, scope: CoroutineScope, start: () -> Unit, finished: (Int) -> Unit, after: () -> Unit): Job =
    scope.launch {
        // start runs inside the coroutine on the scope's dispatcher, not at the moment of the
        // call.
        start()
        for (i in total downTo 0) {
            finished(i)
            // There is no delay after 0, so a total of 3 gives four ticks (3, 2, 1, 0) over about
            // three seconds.
            if (i > 0) delay(1000)
        }
        after()
    }
