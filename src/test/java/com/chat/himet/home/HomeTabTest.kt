package com.chat.himet.home

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chat.himet.AppDriver
import com.chat.himet.R
import com.chat.himet.adapter.HomeAdapter
import com.chat.himet.dialog.FreeCallsDialog
import com.chat.himet.dialog.UpdateDialog
import com.chat.himet.ui.agora.CallWaitingActivity
import com.chat.himet.ui.anchorDetail.AnchorDetailActivity
import com.chat.himet.ui.main.fragment.home.FeaturedFragment
import com.chat.himet.ui.main.fragment.home.HomeChildFragment
import com.chat.himet.ui.main.fragment.home.HomeFragment
import com.chat.himet.ui.videoMatch.VideoMatchActivity
import com.chat.himet.ui.vip.VipBottomDialog
import com.chat.himet.ui.recharge.FirstChargeDialog
import com.chat.lib_common.utils.SessionUtils
import io.agora.rtc2.AgoraStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import com.chat.himet.ext.dataConvert
import com.chat.himet.services.NetService
import com.chat.lib_common.net.Requests
import stubs.backend.BackendServer

/** The Home tab from a signed-in start: update check, recommended grid, previews, match button, Featured. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @After
    fun finish() = AppDriver.finishScreens()

    @Before
    fun backend() {
        AppDriver.startBackend()
        BackendServer.reset()
        AgoraStandIn.reset()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    companion object {
        /** Starts signed in; a VIP user is made VIP on the backend before the start reads the profile. */
        fun start(vip: Boolean = false): FragmentActivity {
            // A nanoTime-based address makes each start a fresh account, so state kept under one
            // user on the shared backend never leaks into another test.
            val email = "user${System.nanoTime()}@test.io"
            // The first sign-in only yields the user id for setVip; the signed-in start that
            // follows reads a profile that is already VIP.
            if (vip) BackendServer.state().setVip(AppDriver.signIn(email).let { SessionUtils.getUserId() }, 30)
            return AppDriver.startSignedIn(email) as FragmentActivity
        }

        fun home(main: FragmentActivity) = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        /**
         * Child pages live in HomeFragment's child fragment manager, not the activity's, so the
         * search goes through home().
         */
        inline fun <reified T : Fragment> page(main: FragmentActivity) = home(main).childFragmentManager.fragments.first { it is T } as T
        fun grid(f: Fragment): RecyclerView = f.requireView().findViewById(R.id.recycler)
        /**
         * Needs more than one adapter item and at least one laid-out child, so an empty adapter or
         * one with no views yet does not count as loaded.
         */
        fun loaded(f: Fragment) = AppDriver.waitUntil { (grid(f).adapter?.itemCount ?: 0) > 1 && grid(f).childCount > 0 }
        /**
         * Takes the last shown dialog of type T that is still showing, and null if there is none,
         * so a dismissed earlier instance is ignored.
         */
        inline fun <reified T : Dialog> dialog(): T? = ShadowDialog.getShownDialogs().lastOrNull { it is T && it.isShowing } as T?
        inline fun <reified T : DialogFragment> sheet(f: Fragment) =
            AppDriver.waitUntil { f.childFragmentManager.fragments.any { it is T } }
        /**
         * The !! fails the test if the position has no view holder, which is the case when the
         * grid has not laid that cell out.
         */
        fun cell(f: Fragment, pos: Int): View = grid(f).findViewHolderForAdapterPosition(pos)!!.itemView
        fun started(): Intent = AppDriver.nextStarted() ?: error("nothing started")
    }

    @Test
    fun updateCheckShowsDialogWhenNewerAndConfirmOpensStore() {
        // The configured latest version is above the app's, which triggers the normal update
        // dialog.
        BackendServer.state().config("latestVersion", "99.0.0")
        start()
        assertTrue(AppDriver.waitUntil { dialog<UpdateDialog>() != null })
        val d = dialog<UpdateDialog>()!!
        assertEquals("Bug fixes and a smoother video call.", d.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.ic_close).visibility) // "Normal" keeps close
        d.findViewById<View>(R.id.btn_common_confirm).performClick()
        val store = started()
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The confirm button opens the store page by ACTION_VIEW with the app's own package id at
        // the end of the address.
        assertTrue(store.dataString!!.endsWith("details?id=com.chat.himet"))
    }

    @Test
    fun forceUpdateBelowTheMinimumVersionHidesClose() {
        // A configured minimum above the app's version turns the dialog into a forced update,
        // which hides the close icon.
        BackendServer.state().config("minVersion", "2.0.0")
        start()
        assertTrue(AppDriver.waitUntil { dialog<UpdateDialog>()?.findViewById<View>(R.id.ic_close)?.visibility == View.GONE })
    }

    @Test
    fun noUpdateShowsNoDialog() { // the seed's latest version is the app's
        val main = start()
        assertTrue(loaded(page<HomeChildFragment>(main)))
        assertNull(dialog<UpdateDialog>())
    }

    @Test
    fun recommendedGridWithTicketOffersFreeCallsOnceAndOpensProfileAndFreeCall() {
        com.chat.himet.helper.StorageHelper.videoFreeCard = "True" // as the login screens store it from the session
        val main = start()
        val child = page<HomeChildFragment>(main)
        assertTrue(loaded(child))
        assertTrue(AppDriver.waitUntil { dialog<FreeCallsDialog>() != null })
        assertEquals("False", com.chat.himet.helper.StorageHelper.videoFreeCard) // shown once only
        assertEquals(View.VISIBLE, child.requireView().findViewById<View>(R.id.banner).visibility)
        // match button shows the ticket count, tap opens the match route as free
        val home = home(main)
        // The match button is enabled only after its price or ticket data has arrived, so the text
        // is read after this wait.
        assertTrue(AppDriver.waitUntil { home.viewBinding.clMatch.isEnabled })
        // With the one ticket from the default seed, the button shows a count beginning "x1"
        // instead of a price.
        assertTrue(home.viewBinding.itemPrice.text.startsWith("x1"))
        home.viewBinding.clMatch.performClick()
        var next = started()
        assertEquals(VideoMatchActivity::class.java.name, next.component!!.className)
        // Some extra of the match intent must equal "True", which marks a free match; the paid
        // case below expects "False".
        assertTrue(next.extras!!.keySet().any { next.extras!!.get(it) == "True" })
        cell(child, 0).performClick()
        next = started()
        assertEquals(AnchorDetailActivity::class.java.name, next.component!!.className)
        assertEquals("200002", next.getStringExtra("targetId")) // the live anchor comes first
        cell(child, 0).findViewById<View>(R.id.item_phone).performClick()
        next = started()
        assertEquals(CallWaitingActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun withoutTicketMatchShowsPriceAndGoesPaid() {
        // With zero new-user tickets the button shows the price 60, and the free-calls dialog
        // never appears.
        BackendServer.state().config("newUserTickets", "0")
        val main = start()
        val home = home(main)
        assertTrue(AppDriver.waitUntil { home.viewBinding.clMatch.isEnabled })
        assertEquals("60", home.viewBinding.itemPrice.text.toString())
        assertNull(dialog<FreeCallsDialog>())
        home.viewBinding.clMatch.performClick()
        val next = started()
        assertEquals(VideoMatchActivity::class.java.name, next.component!!.className)
        assertTrue(next.extras!!.keySet().any { next.extras!!.get(it) == "False" })
    }

    @Test
    fun livePreviewJoinsVisibleLiveAnchorAndStopsOnPause() {
        val main = start()
        assertTrue(loaded(page<HomeChildFragment>(main)))
        assertTrue(AppDriver.waitUntil { AgoraStandIn.joinedChannels().contains("live_200002") })
        main.findViewById<android.view.ViewGroup>(R.id.ll_tabs).getChildAt(3).performClick() // Mine
        assertTrue(AppDriver.waitUntil { AgoraStandIn.joinedChannels().isEmpty() })
    }

    private fun featured(main: FragmentActivity): FeaturedFragment {
        // Featured is the second tab of the sliding bar; selecting it adds the page before it is
        // looked up.
        home(main).viewBinding.sliding.getTabAt(1)!!.select()
        return page<FeaturedFragment>(main).also { assertTrue(loaded(it)) }
    }

    @Test
    fun featuredNonVipIsBlurredTapRevealsThenVipSheet() {
        val main = start()
        val f = featured(main)
        val blur = cell(f, 0).findViewById<View>(R.id.blurview)
        assertEquals(View.VISIBLE, blur.visibility)
        // For a non-VIP user, a tap on the blur only reveals the card; the wait confirms the blur
        // is no longer visible.
        blur.performClick()
        assertTrue(AppDriver.waitUntil { cell(f, 0).findViewById<View>(R.id.blurview).visibility != View.VISIBLE })
        // Tapping the card itself opens the VIP sheet instead of a profile, and nothing is started
        // within 300 ms.
        cell(f, 0).performClick()
        assertTrue(sheet<VipBottomDialog>(f))
        assertNull(AppDriver.nextStarted(300))
        home(main).viewBinding.ivArea.performClick() // the language filter is VIP only
        assertTrue(sheet<VipBottomDialog>(home(main)))
        // The language popup must not be showing, since a non-VIP tap opens only the sheet.
        assertTrue(home(main).pop?.isShowing != true)
    }

    @Test
    fun featuredVipShowsClearCardsAndOpensProfile() {
        val main = start(vip = true)
        // SessionUtils.VIP already reads "True" at start, which shows the backend VIP was set
        // before the profile was read.
        assertEquals("True", SessionUtils.VIP)
        val f = featured(main)
        assertFalse(cell(f, 0).findViewById<View>(R.id.blurview).isShown)
        cell(f, 0).performClick()
        assertEquals(AnchorDetailActivity::class.java.name, started().component!!.className)
        assertNotNull(f)
    }

    @Test
    fun vipPicksSearchLanguageAndVisibleGridReloadsInIt() {
        val main = start(vip = true)
        val home = home(main)
        val child = page<HomeChildFragment>(main)
        assertTrue(loaded(child))
        home.viewBinding.ivArea.performClick()
        // Waits until the popup shows and holds more than one tag, so the language tags have
        // arrived and are not only a placeholder.
        assertTrue(AppDriver.waitUntil { home.pop?.isShowing == true && (home.pop?.mBinding?.tflGameHistory?.childCount ?: 0) > 1 })
        val tags = home.pop!!.mBinding!!.tflGameHistory
        (0 until tags.childCount).map { tags.getChildAt(it) as TextView }.first { it.text == "Русский" }.performClick()
        assertTrue(AppDriver.waitUntil {
            // Each check advances the main looper by 100 ms, so the reload posted after picking a
            // tag runs and the adapter data reaches the expected Russian-speaking anchors in that
            // order.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            child.language == "ru" && (grid(child).adapter as HomeAdapter).data.map { it.userId.toString() } == listOf("200007", "200003")
        })
        // Reads the search config back through the app's own NetService, which proves the choice
        // was saved on the backend and not only in the fragment.
        assertEquals("ru", runBlocking { Requests.create(NetService::class.java).getSearchConfig().dataConvert().language })
    }

    @Test
    fun firstRechargeFloatCountsDownAndOpensOffer() {
        val main = start()
        assertTrue(AppDriver.waitUntil { main.findViewById<View>(R.id.home_recharge)?.isShown == true })
        val time = main.findViewById<TextView>(R.id.float_time)
        // The countdown label must be shown with non-empty text, so the float is ticking before it
        // is tapped.
        assertTrue(AppDriver.waitUntil { time.isShown && time.text.isNotEmpty() })
        main.findViewById<View>(R.id.home_recharge).performClick()
        assertTrue(sheet<FirstChargeDialog>(home(main)))
    }
}
