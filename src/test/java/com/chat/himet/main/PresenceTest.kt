package com.chat.himet.main

import com.chat.himet.AppDriver
import com.chat.himet.manager.UserHeartManager
import com.chat.lib_common.utils.SessionUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** Presence: the app coming to the foreground goes online and beats; logout's stopBeat ends it. */
@RunWith(RobolectricTestRunner::class)
class PresenceTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
        BackendServer.reset()
    }

    @After
    fun stop() = UserHeartManager.stopBeat()

    private fun beats() = BackendServer.state().beats(SessionUtils.getUserId())

    @Test
    fun foregroundGoesOnlineThenAliveAndStopBeatEndsIt() {
        AppDriver.signIn()
        AppDriver.launch(AppDriver.launcherIntent())
        assertTrue(AppDriver.waitUntil { beats() == 1 })
        UserHeartManager.startCheckOnline()
        Thread.sleep(300)
        assertTrue("a running beat is not started twice", beats() == 1)
        UserHeartManager.stopBeat()
        UserHeartManager.startCheckOnline()
        assertTrue("after stopBeat a new beat starts", AppDriver.waitUntil { beats() == 2 })
    }

}
