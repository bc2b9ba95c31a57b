/*
 * Checks the online heartbeat through the backend's count of beats for the signed-in user. A
 * signed-in start must produce exactly one beat. A second startCheckOnline while that beat runs
 * must leave the count at one, and only after stopBeat does a new start raise it to two. The
 * teardown stops the beat first so that a running beat never carries into the next test.
 */
package com.chat.himet.home

import com.chat.himet.AppDriver
import com.chat.himet.manager.UserHeartManager
import com.chat.lib_common.utils.SessionUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** Presence: a signed-in start goes online and beats; a running beat isn't started twice; stopBeat (logout) ends it. */
@RunWith(RobolectricTestRunner::class)
class PresenceTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
        BackendServer.reset()
    }

    @After
    fun stop() {
        UserHeartManager.stopBeat()
        AppDriver.finishScreens()
    }

    private fun beats() = BackendServer.state().beats(SessionUtils.getUserId())

    @Test
    fun signedInStartBeatsOnceAndStopBeatEndsIt() {
        AppDriver.startSignedIn()
        // The count is read from the backend, so it rises only after a beat has actually been
        // sent.
        assertTrue(AppDriver.waitUntil { beats() == 1 })
        UserHeartManager.startCheckOnline()
        // The pause gives a wrongly started second beat time to reach the backend before the count
        // is checked.
        Thread.sleep(300)
        assertEquals("a running beat is not started twice", 1, beats())
        UserHeartManager.stopBeat()
        UserHeartManager.startCheckOnline()
        assertTrue("after stopBeat a new beat starts", AppDriver.waitUntil { beats() == 2 })
    }
}
