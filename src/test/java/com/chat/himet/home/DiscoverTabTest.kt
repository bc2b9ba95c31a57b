/*
 * Checks the Discover tab after the app starts on Home. The tab pages one anchor per screen, joins
 * that anchor's live channel for a preview, and polls chat statuses on resume and every 10 seconds
 * while shown. It also starts calls, profiles and the VIP sheet from the page. The test reads
 * AgoraStandIn's joined channels to see previews start and stop, and advances the main looper's
 * clock to trigger polls or rule them out.
 */
package com.chat.himet.home

import android.Manifest
import android.view.View
import android.view.ViewGroup
import com.chat.himet.AppDriver
import com.chat.himet.R
import com.chat.himet.home.HomeTabTest.Companion.cell
import com.chat.himet.home.HomeTabTest.Companion.grid
import com.chat.himet.home.HomeTabTest.Companion.loaded
import com.chat.himet.home.HomeTabTest.Companion.sheet
import com.chat.himet.home.HomeTabTest.Companion.started
import com.chat.himet.ui.agora.CallWaitingActivity
import com.chat.himet.ui.anchorDetail.AnchorDetailActivity
import com.chat.himet.ui.main.fragment.discover.DiscoverFragment
import com.chat.himet.ui.vip.VipBottomDialog
import io.agora.rtc2.AgoraStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import java.util.concurrent.TimeUnit

/** The Discover tab: one anchor a page, live preview, the 10-second status poll while shown, calls. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTabTest {
    @After
    fun finish() = AppDriver.finishScreens()

    @Before
    fun backend() {
        AppDriver.startBackend()
        BackendServer.reset()
        // AgoraStandIn is reset alongside the backend, so channels joined in one test do not show
        // up in the next.
        AgoraStandIn.reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @Test
    fun discoverPagesAnchorsPreviewsLivePollsWhileShownAndCalls() {
        AgoraStandIn.putRemote("live_200002", 200002) // she streams
        val main = HomeTabTest.start()
        assertTrue(AppDriver.waitUntil { "live_200007" in AgoraStandIn.joinedChannels() }) // Home's previews have started
        val tabs = main.findViewById<ViewGroup>(R.id.ll_tabs)
        tabs.getChildAt(1).performClick()
        val f = main.supportFragmentManager.fragments.first { it is DiscoverFragment } as DiscoverFragment
        assertTrue(loaded(f))
        // A cell as tall as the grid means a single anchor fills a page.
        assertEquals(grid(f).height, cell(f, 0).height) // one anchor a page
        assertTrue(AppDriver.waitUntil { "live_200002" in AgoraStandIn.joinedChannels() })
        // shown: statuses polled on resume and every 10 s
        assertTrue(AppDriver.waitUntil { f.viewModel.userChatStatus.value?.get("200002") == "Live" })
        val frame = cell(f, 0).findViewById<ViewGroup>(R.id.local_video_view_container_fl)
        assertTrue(AppDriver.waitUntil { frame.childCount == 1 })
        val surface = frame.getChildAt(0)
        var polled = f.viewModel.userChatStatus.value
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        // Compared by identity: any new status map counts as a poll, even one with equal content.
        assertTrue(AppDriver.waitUntil { f.viewModel.userChatStatus.value !== polled })
        assertFalse(AppDriver.waitUntil(500) { frame.getChildAt(0) !== surface }) // the poll leaves a playing preview alone
        cell(f, 0).findViewById<View>(R.id.lottie_call).performClick()
        assertEquals(CallWaitingActivity::class.java.name, started().component!!.className)
        cell(f, 0).performClick()
        assertEquals(AnchorDetailActivity::class.java.name, started().component!!.className)
        f.viewBinding.ivArea.performClick() // language filter: VIP only
        assertTrue(sheet<VipBottomDialog>(f))
        // away from the tab: preview ends and the poll stops
        tabs.getChildAt(3).performClick()
        assertTrue(AppDriver.waitUntil { AgoraStandIn.joinedChannels().none { it == "live_200002" } })
        polled = f.viewModel.userChatStatus.value
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS)
        Thread.sleep(300)
        // Advancing 20 seconds would cover two 10-second polls if polling were still running. The
        // sleep and an empty 200 ms wait give any late result time to land before the identity
        // check.
        AppDriver.waitUntil(200) { false }
        assertSame(polled, f.viewModel.userChatStatus.value)
    }
}
