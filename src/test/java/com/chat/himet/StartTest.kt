/*
 * Each test starts from a fresh BackendServer, launches the launcher intent and reads which
 * activity the splash asks for next. That is LoginActivity with no session, even when the server
 * answers 500, and PermissionXActivity once signIn has stored a session.
 */
package com.chat.himet

import com.chat.himet.ui.PermissionXActivity
import com.chat.himet.ui.login.LoginActivity
import com.chat.himet.ui.splash.SplashActivity
import com.chat.lib_common.utils.SessionUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** Cold start: the launcher's splash asks the server, then routes by the stored session. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun finish() = AppDriver.finishScreens()

    @Before
    fun backend() {
        AppDriver.startBackend()
        // reset follows startBackend, which makes sure the server is running.
        BackendServer.reset()
    }

    @Test
    fun coldStartReachesLogin() {
        val splash = AppDriver.launch(AppDriver.launcherIntent())
        assertEquals(SplashActivity::class.java, splash.javaClass)
        val next = AppDriver.nextStarted()!!
        // Compared by class name, because the intent is only read here and not yet launched.
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = AppDriver.launch(next)
        assertTrue(login.findViewById<android.view.View>(R.id.login_google).isShown)
        // The splash finishes itself once it has routed.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun failedStartRequestStillLeavesTheSplash() {
        // Set before launch so that the splash's first request already fails.
        BackendServer.failStatus = 500
        AppDriver.launch(AppDriver.launcherIntent())
        assertEquals(LoginActivity::class.java.name, AppDriver.nextStarted()!!.component!!.className)
    }

    @Test
    fun storedSessionOpensPermissionPageFirst() {
        val session = AppDriver.signIn()
        // Confirms that signIn left the session in SessionUtils.
        assertEquals(session.baseInfoVO.userId, SessionUtils.getUserId())
        AppDriver.launch(AppDriver.launcherIntent())
        assertEquals(PermissionXActivity::class.java.name, AppDriver.nextStarted()!!.component!!.className)
    }
}
