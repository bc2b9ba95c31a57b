/*
 * Checks the main screen after a signed-in start: four tabs, each opening its own page in the
 * ViewPager2, and the EventBus events fired on each switch. Events records the code and data of
 * every Event posted while it is registered. Each tap clears that record, waits until the pager
 * shows the tab's fragment resumed and visible, then checks which codes were posted and with what
 * data.
 */
package com.chat.himet.main

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.chat.himet.AppDriver
import com.chat.himet.R
import com.chat.himet.ui.main.MainActivity
import com.chat.himet.ui.main.fragment.discover.DiscoverFragment
import com.chat.himet.ui.main.fragment.home.HomeFragment
import com.chat.himet.ui.main.fragment.message.MessageFragment
import com.chat.himet.ui.main.fragment.mine.MineFragment
import com.chat.lib_common.bean.Event
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The main screen after sign-in: four tabs, each showing its page, with the events the pages wait for. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    class Events {
        val seen = mutableListOf<Pair<Int, Any?>>()
        /**
         * Records every Event of any payload type as a pair of its code and data, so the checks
         * can match both at once.
         */
        @Subscribe fun on(e: Event<*>) { seen.add(e.code to e.data) }
    }

    @After
    fun finish() = AppDriver.finishScreens()

    @Before
    fun backend() {
        AppDriver.startBackend()
        BackendServer.reset()
    }

    @Test
    fun tabsSwitchAndEachShowsItsPage() {
        val main = AppDriver.startSignedIn() as FragmentActivity
        assertEquals(MainActivity::class.java, main.javaClass)
        val events = Events().also { EventBus.getDefault().register(it) }
        val pager = main.findViewById<ViewPager2>(R.id.vp_main)
        val tabs = main.findViewById<ViewGroup>(R.id.ll_tabs)
        assertEquals(4, tabs.childCount)
        val pages = listOf(HomeFragment::class.java, DiscoverFragment::class.java, MessageFragment::class.java, MineFragment::class.java)
        // Home is shown at start, so visiting 0 last makes its selection a real switch back.
        for (i in listOf(1, 2, 3, 0)) {
            events.seen.clear()
            tabs.getChildAt(i).performClick()
            assertTrue(AppDriver.waitUntil {
                pager.currentItem == i && main.supportFragmentManager.fragments.any { pages[i].isInstance(it) && it.isResumed && it.view?.isShown == true }
            })
            // Code 1 must carry true only when tab 0 is chosen, and code 3 only when tab 2 is; for
            // example, tapping tab 1 must record (1, false) and (3, false).
            assertTrue(events.seen.contains(1 to (i == 0)))
            assertTrue(events.seen.contains(3 to (i == 2)))
            // An event with code 27 is posted when tab 2 is chosen and never on the other tabs.
            assertEquals(i == 2, events.seen.any { it.first == 27 })
        }
        EventBus.getDefault().unregister(events)
    }
}
