/*
 * Prints the launcher screen, then follows and prints each activity the app starts next, up to
 * MAX_SCREENS more.
 */
package com.chat.himet

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): the backend replacement on 127.0.0.1, then the app as Android starts
 * it — HiMetApplication, the launcher activity — following each navigation and printing each
 * screen it reaches. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        AppDriver.startBackend()
        var activity = AppDriver.launch(AppDriver.launcherIntent())
        println(AppDriver.describe(activity))
        repeat(MAX_SCREENS) {
            // This return leaves start itself, ending the run when nothing starts within
            // nextStarted's default wait.
            val next = AppDriver.nextStarted() ?: return
            activity = AppDriver.launch(next)
            println(AppDriver.describe(activity))
        }
    }

    private companion object {
        const val MAX_SCREENS = 10
    }
}
