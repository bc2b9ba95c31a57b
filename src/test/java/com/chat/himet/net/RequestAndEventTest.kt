/*
 * Runs two Robolectric tests against BackendServer. backend() starts the server and resets it
 * before each test, and finish() closes every screen afterwards. The first test sends
 * NewCallVM.netCallCreate four answers: an HTTP 500, a 1001 tip, a 1901 refusal and a success.
 * After each call it waits until the view model either marks the call busy or fills callInfo. The
 * second test opens the recharge page and spends coins with a direct sendGift request. It then
 * posts event 1112 and expects the page's balance to follow the server's.
 */
package com.chat.himet.net

import android.widget.TextView
import com.chat.himet.AppDriver
import com.chat.himet.R
import com.chat.himet.arouter.PageUtils
import com.chat.himet.ext.dataConvert
import com.chat.himet.form.SendGiftForm
import com.chat.himet.services.NetService
import com.chat.himet.ui.newCall.NewCallVM
import com.chat.himet.ui.recharge.RechargeActivity
import com.chat.lib_common.bean.Event
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.EventBusUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** A first-commit request through request/dataConvert, and an app event reaching a screen through the subscriber index. */
@RunWith(RobolectricTestRunner::class)
class RequestAndEventTest {

    @After
    fun finish() = AppDriver.finishScreens()

    @Before
    fun backend() {
        AppDriver.startBackend()
        // Each test starts from BackendServer's initial data, so a balance or a failure setting
        // never carries over from an earlier test.
        BackendServer.reset()
    }

    /**
     * Reads the latest toast's TextView with the toastContent id instead of ShadowToast's plain
     * text, because the 1001 tip is checked through that view. It gives null when no toast was
     * shown or when the toast's view lacks that TextView.
     */
    private fun tipText() = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(com.garrofen.lib_common.R.id.toastContent)?.text?.toString()

    /** NewCallVM.netCallCreate lists 1001 (a tip, no error toast); other codes toast; an HTTP failure is an error too. */
    @Test
    fun callRequestMeetsEachKindOfAnswer() {
        AppDriver.signIn() // 100 coins
        val vm = NewCallVM()
        // Clears the busy flag and the toast record first, so a flag or toast left by the previous
        // call cannot satisfy the wait. It returns false if neither outcome arrives before
        // waitUntil gives up.
        fun call(anchor: String): Boolean {
            vm.callBusyStatus.value = null
            ShadowToast.reset()
            vm.netCallCreate(anchor, "False", "Card")
            return AppDriver.waitUntil { vm.callBusyStatus.value == true || vm.callInfo.value != null }
        }

        // Every request now fails with HTTP 500. The call still has to end busy or with callInfo,
        // and unlike the refusals below it must show no toast. Setting failStatus back to 0 ends
        // the failures.
        BackendServer.failStatus = 500
        assertTrue(call("200001"))
        assertEquals(0, ShadowToast.shownToastCount())
        BackendServer.failStatus = 0

        assertTrue(call("200006")) // price 120: 1001
        // The toast can arrive after the busy flag is set, so the count is awaited first and must
        // then be exactly one. A price of 120 against the 100 coins from signIn gives 1001, which
        // shows only the tip.
        assertTrue(AppDriver.waitUntil { ShadowToast.shownToastCount() > 0 })
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("Not enough coins, please recharge", tipText())

        assertTrue(call("200005")) // offline: 1901
        assertTrue(AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "Dewi is offline now" })

        // With failures off, 200001 succeeds. The busy flag stays null because call() cleared it,
        // and callInfo holds the channel id the backend sent.
        assertTrue(call("200001"))
        assertNull(vm.callBusyStatus.value)
        assertEquals("ch_1", vm.callInfo.value!!.channelId)
    }

    /** Event 1112 (a credit went through), posted as RechargeVM posts it, reloads the shown balance. */
    @Test
    fun creditEventReloadsTheRechargeScreen() {
        AppDriver.signIn()
        PageUtils.goRecharge()
        val page = AppDriver.follow() as RechargeActivity
        val count = page.findViewById<TextView>(R.id.tv_count)
        // The first load shows the 100 coins that signIn gives.
        assertTrue(AppDriver.waitUntil { count.text.toString() == "100" })
        // The gift goes straight through NetService rather than through the page, so only the
        // server's balance drops: one gift takes 100 down to 90.
        runBlocking {
            Requests.create(NetService::class.java)
                .sendGift(SendGiftForm("200001", "1", sourceType = "Video", count = "1")).dataConvert()
        }
        // The 90 awaited next has to come from the page reloading after this event, since nothing
        // else on the page reads the server again.
        EventBusUtil.sendEvent(Event(1112, true))
        assertTrue(AppDriver.waitUntil { count.text.toString() == "90" })
    }
}
