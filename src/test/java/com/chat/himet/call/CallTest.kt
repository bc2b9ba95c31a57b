package com.chat.himet.call

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chat.himet.AppDriver
import com.chat.himet.R
import com.chat.himet.adapter.HomeAdapter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.dialog.EvaluateDialog
import com.chat.himet.dialog.FreeCallsDialog
import com.chat.himet.ui.agora.CallWaitingVM
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chat.himet.handler.AgoraEventListener
import com.chat.himet.helper.StorageHelper
import com.chat.himet.manager.AgoraManager
import com.chat.himet.ext.dataConvert
import com.chat.himet.services.NetService
import com.chat.lib_common.net.Requests
import kotlinx.coroutines.runBlocking
import com.chat.himet.ui.agora.AgoraAiActivity
import com.chat.himet.ui.agora.AgoraDetailActivity
import com.chat.himet.ui.agora.CallWaitingActivity
import com.chat.himet.ui.callResult.CallResultActivity
import com.chat.himet.ui.callResult.CallResultAiActivity
import com.chat.himet.ui.main.fragment.home.HomeChildFragment
import com.chat.himet.ui.newCall.NewCallActivity
import com.chat.himet.ui.recharge.RechargeBottomDialog
import com.chat.himet.ui.videoMatch.VideoMatchActivity
import com.chat.himet.ui.videoMatch.VideoMatchVM
import com.chat.himet.utils.roonutils.CustomMessage
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.HangUpInfo
import com.chat.lib_common.utils.SessionUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import io.agora.rtc2.AgoraStandIn
import io.agora.rtc2.IRtcEngineEventHandler
import io.rong.imlib.model.Message
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.time.Duration

/** Video calls from the app's start: outgoing, incoming, AI, results, random match, the notices around them. */
@RunWith(RobolectricTestRunner::class)
class CallTest {
    /**
     * Keeps every Event posted while registered, in post order. JUnit makes a new CallTest for
     * each test, so each test starts with an empty list.
     */
    class Events {
        val seen = mutableListOf<Event<*>>()
        @Subscribe fun on(e: Event<*>) { seen.add(e) }
    }

    private val events = Events()
    /**
     * A getter, so each use reads BackendServer.state() again, after reset has run.
     */
    private val backend get() = BackendServer.state()
    /**
     * Read on each use and meaningful only after main() has signed in.
     */
    private val me get() = SessionUtils.getUserId().toLong()

    @Before
    fun backend() {
        // Order matters: the process-like reset and server start come first, then the backend and
        // engine state are reset, and the recorder is registered last so it sees only this test's
        // events.
        AppDriver.startBackend()
        BackendServer.reset()
        AgoraStandIn.reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        EventBus.getDefault().register(events)
    }

    @After
    fun done() {
        EventBus.getDefault().unregister(events)
        // Some tests raise the push delay to 60 s, so it is put back before the next test.
        // Unregistering first keeps teardown events out of the list.
        backend.pushDelayMs = 1000
        AppDriver.finishScreens()
    }

    /**
     * Coins are set after sign-in because me needs the session. With null, the balance is whatever
     * the backend gives a new user.
     */
    private fun main(coins: Int? = null): FragmentActivity {
        val main = AppDriver.startSignedIn() as FragmentActivity
        coins?.let { backend.coins(me, it) }
        return main
    }

    /** The call button ([id]) of [anchor]'s row in the Home list. */
    private fun homeButton(main: FragmentActivity, anchor: Int, id: Int): View {
        var v: View? = null
        // Polls until the Home child fragment's list holds a row whose userId is anchor. The test
        // fails after waitUntil's 10 s default.
        assertTrue(AppDriver.waitUntil {
            val f = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HomeChildFragment>().firstOrNull()
            val rv = f?.view?.findViewById<RecyclerView>(R.id.recycler)
            val pos = (rv?.adapter as? HomeAdapter)?.data?.indexOfFirst { it.userId == anchor } ?: -1
            // A row is only findable by position once it is bound, so the list scrolls to it first
            // and retries on the next poll.
            if (pos >= 0) rv!!.scrollToPosition(pos)
            v = if (pos < 0) null else rv!!.findViewHolderForAdapterPosition(pos)?.itemView?.findViewById(id)
            v != null
        })
        return v!!
    }

    /**
     * Fetched from the backend, so screens are compared with the server's balance after the call
     * and not with a cached value.
     */
    private fun beans() = runBlocking { Requests.create(NetService::class.java).getMyInfo().dataConvert().beans }
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Moves the main looper's clock forward and runs every task that falls due in that span.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    /**
     * Only the most recent dialog is searched.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)
    private fun rechargeSheetShown(a: FragmentActivity) = // the sheet opens 2 s after the answer, so time runs on
        AppDriver.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); a.supportFragmentManager.fragments.any { it is RechargeBottomDialog } }

    /**
     * Counts a call as connected once a remote video view is attached and the status text is
     * filled.
     */
    private fun live(): AgoraDetailActivity {
        val call = AppDriver.follow() as AgoraDetailActivity
        val remote = call.findViewById<ViewGroup>(R.id.remote_video_view_container)
        assertTrue(AppDriver.waitUntil { remote.childCount > 0 && text(call, R.id.tv_status).isNotEmpty() })
        return call
    }

    /**
     * After btn_CommonCancel is clicked, an activity start is expected, so that button ends the
     * call here.
     */
    private fun hangUp(call: Activity): Activity {
        call.findViewById<View>(R.id.iv_finish).performClick()
        dialogButton(R.id.btn_CommonCancel).performClick()
        return AppDriver.follow()
    }

    @Test
    fun outgoingCallConnectsThenHangUpShowsTheResult() {
        val main = main(coins = 5000)
        // This listener is added before the call screen's and throws in onUserJoined.
        // AgoraEventHandler swallows each listener's exception, so the call must still connect. It
        // removes itself on leave so it does not outlive this test.
        AgoraManager.mHandler.addHandler(object : AgoraEventListener { // a listener that throws, before the call screen's
            override fun onError(err: Int) {}
            override fun onConnectionLost() {}
            override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats) = AgoraManager.mHandler.removeHandler(this)
            override fun onUserOffline(uid: Int, reason: Int) {}
            override fun onUserJoined(uid: Int, elapsed: Int) = error("listener failed")
        })
        homeButton(main, 200001, R.id.item_phone_littie).performClick()
        val waiting = AppDriver.follow() as CallWaitingActivity
        assertEquals("Lina", text(waiting, R.id.tv_name))
        val call = live()
        assertEquals("Lina", text(call, R.id.tv_status))
        assertTrue(waiting.isFinishing)
        val result = hangUp(call) as CallResultActivity
        assertTrue(call.isFinishing)
        assertEquals("Lina", text(result, R.id.tv_name))
        // The result screen must show the balance the server now holds.
        assertEquals(beans(), text(result, R.id.tv_coin))
        val list = result.findViewById<RecyclerView>(R.id.recycler_recommend)
        // Waits for the recommendation list to have more than one item.
        assertTrue(AppDriver.waitUntil { (list.adapter?.itemCount ?: 0) > 1 })
    }

    /** The control bar's gift button opens the gift panel, whose send button sends the chosen gift to [anchor]. */
    private fun giftFromTheControlBar(call: Activity, anchor: String) {
        call.findViewById<View>(R.id.cl_control).findViewById<View>(R.id.iv_gift).performClick()
        val panel = call.findViewById<View>(R.id.panel_emotion2)
        assertTrue(AppDriver.waitUntil { panel.isShown && text(call, R.id.tv_moeny).isNotEmpty() })
        panel.findViewById<View>(R.id.iv_send).performClick()
        // The gift counts as sent once an Event carries a Message to the anchor whose
        // CustomMessage type is "Gift".
        assertTrue(AppDriver.waitUntil { events.seen.any { e -> (e.data as? Message)?.let { it.targetId == anchor && (it.content as? CustomMessage)?.type == "Gift" } == true } })
    }

    @Test
    fun giftButtonOfALiveCallSendsAGift() {
        homeButton(main(coins = 5000), 200001, R.id.item_phone_littie).performClick()
        AppDriver.follow()
        giftFromTheControlBar(live(), "200001")
    }

    @Test
    fun busyOrOfflineAnchorEndsTheCall() {
        main()
        // Routes straight to a call without the Home list. 200003 ends the waiting screen with
        // event 1006.
        PageUtils.goAgoraCall("200003", "", "26", "Female", "Olga", "False", "Recommend", "QuickRecommend")
        val busy = AppDriver.follow() as CallWaitingActivity
        assertTrue(AppDriver.waitUntil { busy.isFinishing })
        assertTrue(events.seen.any { it.code == 1006 })
        PageUtils.goAgoraCall("200005", "", "23", "Female", "Dewi", "False", "Recommend", "QuickRecommend")
        val offline = AppDriver.follow() as CallWaitingActivity
        assertTrue(AppDriver.waitUntil { offline.isFinishing }) // 1901 from netcall/create
        // Neither failed call may lead to another screen within half a second.
        assertNull(AppDriver.nextStarted(500))
    }

    @Test
    fun tooFewCoinsOpensTheRechargeSheet() {
        val main = main()
        homeButton(main, 200006, R.id.item_phone_littie).performClick() // 120 a minute, 100 coins held
        val waiting = AppDriver.follow() as CallWaitingActivity
        assertTrue(rechargeSheetShown(waiting))
        // The sheet opens over the waiting screen and does not close it.
        assertFalse(waiting.isFinishing)
    }

    @Test
    fun cancelledCallLeavesACancelledRecord() {
        val main = main()
        homeButton(main, 200001, R.id.item_phone_littie).performClick()
        // Raised after the click, so backend pushes are held back for 60 s and no answer can
        // arrive before the cancel.
        backend.pushDelayMs = 60_000
        val waiting = AppDriver.follow() as CallWaitingActivity
        // Waits until the call is created, so cancelling has a call to end.
        assertTrue(AppDriver.waitUntil { ViewModelProvider(waiting)[CallWaitingVM::class.java].callInfo.value != null })
        waiting.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(AppDriver.waitUntil { waiting.isFinishing })
        assertTrue(AppDriver.waitUntil { calls("Cancelled").isNotEmpty() })
    }

    /**
     * Code 1002 events whose data is a Message with a "Call" CustomMessage whose context contains
     * type. The hard cast throws if a 1002 event carries other data.
     */
    private fun calls(type: String) = events.seen.filter { it.code == 1002 }.map { it.data as Message }
        .filter { (it.content as? CustomMessage)?.type == "Call" && (it.content as CustomMessage).context!!.contains(type) }

    @Test
    fun anchorInviteRingsAndAnswerConnects() {
        main(coins = 500)
        // An incoming call pushed as the anchor would send it. The price "60" must appear
        // unchanged on the ring screen.
        backend.pushEvent(me, 200004, "VideoDispatch", mapOf("fake" to false, "free" to false, "price" to "60",
            "friendUser" to mapOf("age" to "21", "headPic" to "", "nickname" to "Ana", "sex" to "Female", "userId" to 200004)))
        val ring = AppDriver.follow() as NewCallActivity
        assertEquals("Ana", text(ring, R.id.tv_name))
        assertEquals("60", text(ring, R.id.item_price_bottom))
        // Answers the call.
        ring.findViewById<View>(R.id.cl_call).performClick()
        val call = live()
        assertEquals("Ana", text(call, R.id.tv_status))
        assertTrue(ring.isFinishing)
    }

    @Test
    fun aiCallPlaysTheVideoAndEndsOnTheAiResult() {
        homeButton(main(), 200001, R.id.item_phone_littie) // the Home list is in: its arrival ends any video
        // An AI call whose content is a video path. tips and the nickname reappear on the AI
        // screen.
        backend.pushEvent(me, 200002, "Communication", mapOf("content" to "a/200002/video.mp4", "type" to "Video",
            "tips" to "She likes you", "soundSwitch" to "True",
            "friendUser" to mapOf("age" to "24", "headPic" to "", "nickname" to "Sofia", "sex" to "Female", "userId" to "200002")))
        val ring = AppDriver.follow() as NewCallActivity
        ring.findViewById<View>(R.id.cl_free).performClick()
        // Started by hand instead of follow(), so the test keeps the controller and can drive
        // pause, resume and destroy.
        val screen = AppDriver.start(AgoraAiActivity::class.java, AppDriver.nextStarted())
        val ai = screen.get()
        assertTrue(AgoraManager.rtcEngine!!.previewing)
        val player = ai.findViewById<StandardGSYVideoPlayer>(R.id.video_player)
        assertTrue(player.currentState == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING)
        screen.pause().resume() // the app goes to the background and comes back
        assertTrue(player.currentState == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING)
        assertTrue(AppDriver.waitUntil { text(ai, R.id.tv_status) == "Sofia" })
        assertEquals("She likes you", text(ai, R.id.tv_tips))
        giftFromTheControlBar(ai, "200002")
        val result = hangUp(ai) as CallResultAiActivity
        assertEquals("Sofia", text(result, R.id.tv_name))
        // Explicit teardown is needed before checking the preview, since the screen is only
        // finishing after hang-up.
        screen.pause().stop().destroy()
        assertFalse(AgoraManager.rtcEngine!!.previewing) // the camera is off once the call screen is gone
        assertTrue(AppDriver.waitUntil { calls("Call duration").isNotEmpty() })
        // Exactly one duration record must be sent, and it must go to the AI anchor.
        assertEquals("200002", calls("Call duration").single().targetId)
    }

    @Test
    fun lowBalanceCallEndsOnTheOfferPageWithEachOfferOnce() {
        // Without extra coins, the call ends on the AI result page instead of CallResultActivity.
        val main = main()
        homeButton(main, 200001, R.id.item_phone_littie).performClick()
        AppDriver.follow()
        val result = hangUp(live()) as CallResultAiActivity
        assertEquals(beans(), text(result, R.id.tv_coin))
        val offers = result.findViewById<RecyclerView>(R.id.recycler_recommend).adapter as BaseQuickAdapter<*, *>
        assertTrue(AppDriver.waitUntil { offers.data.size == 4 })
        // A set drops duplicates, so equal sizes mean each offer appears once.
        assertTrue(result.proList.size == result.proList.toSet().size)
    }

    @Test
    fun closingTheResultAsksForARating() {
        main()
        // The 75 passed here shows as "01:15", since 75 = 60 + 15, read as minutes and seconds.
        PageUtils.goCallFinish(HangUpInfo(200001, 200001, 75, 0, 0, "60", "2000", "", "Lina", "False", "200001"))
        // Started by hand to keep the controller for the lifecycle steps below.
        val result = AppDriver.start(CallResultActivity::class.java, AppDriver.nextStarted())
        assertEquals("01:15", text(result.get(), R.id.tv_time))
        result.get().findViewById<View>(R.id.ic_close).performClick()
        assertTrue(result.get().isFinishing)
        result.pause().stop().destroy() // as Android ends a finished screen
        // The rating dialog is checked only after the finished result screen has been destroyed.
        assertTrue(AppDriver.waitUntil { ShadowDialog.getLatestDialog() is EvaluateDialog && ShadowDialog.getLatestDialog().isShowing })
        dialogButton(R.id.btn_CommonConfirm).performClick()
        // Confirming the rating stores a non-empty evaluateTime.
        assertTrue(StorageHelper.evaluateTime.isNotEmpty())
    }

    @Test
    fun randomMatchFindsAPartnerAndConnects() {
        val main = main()
        val home = main.findViewById<View>(R.id.cl_match)
        // The match button can only be clicked once it is enabled.
        assertTrue(AppDriver.waitUntil { home.isEnabled })
        home.performClick()
        val match = AppDriver.follow() as VideoMatchActivity
        // Waits for a code 6 event before expecting the call screen.
        assertTrue(AppDriver.waitUntil { events.seen.any { it.code == 6 } })
        val call = live()
        assertTrue(match.isFinishing)
        // The call must go to the partner the match screen found.
        assertEquals(match.targetId, call.targetId)
    }

    @Test
    fun reMatchReplacesTheFirstDeadline() {
        val main = main()
        // Each match answer starts a 10 s deadline. Trace: first answer at t=0, deadline t=10.
        // Re-match at about t=6 moves it to about t=16. At t=12 the screen must still be open, and
        // at t=18 it must be finishing.
        backend.config("matchSeconds", "10")
        backend.pushDelayMs = 60_000 // no partner turns up
        main.findViewById<View>(R.id.cl_match).also { v -> AppDriver.waitUntil { v.isEnabled } }.performClick()
        val match = AppDriver.follow() as VideoMatchActivity
        val matched = ViewModelProvider(match)[VideoMatchVM::class.java].callMatch // each answer sets its deadline
        assertTrue(AppDriver.waitUntil { matched.value != null })
        val first = matched.value
        advance(6)
        EventBus.getDefault().post(Event(1006, null)) // the partner was busy: match again
        assertTrue(AppDriver.waitUntil { matched.value !== first })
        advance(6) // past the first deadline, within the second
        // One second of polling with no finish counts as still open.
        assertFalse(AppDriver.waitUntil(1000) { match.isFinishing })
        advance(6)
        assertTrue(AppDriver.waitUntil { match.isFinishing })
    }

    @Test
    fun freeCallNoticeShowsOnceAndReloadsHome() {
        // Set before main() so the notice sees it at startup.
        StorageHelper.videoFreeCard = "True"
        main()
        var free: FreeCallsDialog? = null // the update notice may show beside it, so not the latest dialog
        assertTrue(AppDriver.waitUntil { free = ShadowDialog.getShownDialogs().filterIsInstance<FreeCallsDialog>().firstOrNull(); free != null })
        // Showing the notice flips the flag to "False", so it will not show again.
        assertEquals("False", StorageHelper.videoFreeCard)
        free!!.findViewById<View>(R.id.btn_CommonConfirm).performClick()
        // Confirming posts event 1111.
        assertTrue(events.seen.any { it.code == 1111 })
    }
}
