/*
 * Runs the Messages tab against the backend server and the IM client. Each test signs in a new
 * user, may follow anchors or send gifts first, and opens tab 2. It then pushes texts, notices or
 * events to that user and checks rows, unread counts, the tab badge and the pages reached from the
 * tab. The field main holds the started activity, so helpers such as find, rows and badge need
 * messages to have run. Followed anchors land in the main list, unfollowed ones in the strangers
 * row, and IM commands surface as EventBus events with fixed codes.
 */
package com.chat.himet.message

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chat.himet.AppDriver
import com.chat.himet.R
import com.chat.himet.arouter.PageUtils
import com.chat.himet.ext.dataConvert
import com.chat.himet.form.FriendIDForm
import com.chat.himet.form.SendGiftForm
import com.chat.himet.services.NetService
import com.chat.himet.ui.main.fragment.message.ILikeChildFragment
import com.chat.himet.ui.main.fragment.message.MessageChildFragment
import com.chat.himet.ui.main.fragment.message.MessageFragment
import com.chat.himet.ui.vip.VipBottomDialog
import com.chat.lib_common.bean.CustomGiftInfo
import com.chat.lib_common.bean.Event
import com.chat.lib_common.bean.GiftListIm
import com.chat.lib_common.bean.NetCallAcceptData
import com.chat.lib_common.bean.VideoMatchIm
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.JsonUtil
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.chat.lib_common.utils.SessionUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus
import kotlinx.coroutines.runBlocking
import net.aihelp.init.AIHelpSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/** The Messages tab from the app's start: conversations pushed through the IM hub, and the pages around them. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val backend get() = BackendServer.state()
    /**
     * Read from the session on each use, so it names whichever user messages signed in.
     */
    private val me get() = SessionUtils.getUserId()
    /**
     * A NetService client used for setup calls such as following and gifting.
     */
    private val net get() = Requests.create(NetService::class.java)
    private lateinit var main: FragmentActivity

    @After
    fun finish() = AppDriver.finishScreens()

    @Before
    fun backend() {
        AppDriver.startBackend()
        BackendServer.reset()
        // The IM client is reset too, so conversations from an earlier test are gone.
        RongIMClient.reset()
    }

    /**
     * Looks in the activity's fragments and their direct children only, and returns the first of
     * type T or null.
     */
    private inline fun <reified T : Fragment> find(): T? =
        main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull()

    /** Starts signed in (after [before], run with the session) and opens the Messages tab. */
    private fun messages(before: () -> Unit = {}): MessageChildFragment {
        // A fresh address per call, so each test gets a new account with no conversations or
        // follows.
        val email = "user${System.nanoTime()}@test.io"
        AppDriver.signIn(email)
        // before runs after sign-in but before the main screen starts, so follows and gifts made
        // there already exist when the tab first loads.
        before()
        main = AppDriver.startSignedIn(email) as FragmentActivity
        // Tab 2 is Messages; the wait ends once its child page is resumed.
        main.findViewById<ViewGroup>(R.id.ll_tabs).getChildAt(2).performClick()
        var page: MessageChildFragment? = null
        assertTrue(AppDriver.waitUntil { page = find(); page?.isResumed == true })
        return page!!
    }

    private fun Fragment.rows() = requireView().findViewById<RecyclerView>(R.id.rv_message)
    /**
     * The !! fails the test when position i is not bound yet, so callers wait for the holder
     * first.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The unread count on the Messages tab button.
     */
    private fun badge() = main.findViewById<ViewGroup>(R.id.ll_tabs).getChildAt(2).findViewById<TextView>(R.id.tv_unread)
    private fun say(anchor: Long, text: String) = backend.pushTo(me, backend.text(anchor, me, text))
    /**
     * Follows [anchor] through the API, blocking until the call returns.
     */
    private fun follow(anchor: Long) = runBlocking { net.setFollow(FriendIDForm("$anchor")) }
    /**
     * Collects conversations of every type; the list is empty if the callback has not run by the
     * time the method returns.
     */
    private fun conversations(): List<Conversation> {
        var all = listOf<Conversation>()
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(t: List<Conversation>) { all = t }
            override fun onError(e: RongIMClient.ErrorCode) {}
        })
        return all
    }
    /**
     * Presses confirm on the most recently shown dialog.
     */
    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_common_confirm).performClick()

    @Test
    fun signingInConnectsAnAnchorsMessageShowsWithUnreadCountAndBadgeLoggingOutDisconnects() {
        // Following 200001 first makes her message land in the main list rather than among
        // strangers.
        val page = messages { follow(200001) }
        assertEquals(ConnectionStatus.CONNECTED, RongIMClient.getInstance().currentConnectionStatus)
        say(200001, "Hi, are you there?")
        val rows = page.rows()
        assertTrue(AppDriver.waitUntil { rows.adapter!!.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null })
        assertEquals("Lina", rows.row(0).text(R.id.tv_name))
        assertEquals("Hi, are you there?", rows.row(0).text(R.id.tv_content))
        // Both the row and the badge show 1 for the single unread text.
        assertEquals("1", rows.row(0).text(R.id.tv_unread))
        assertTrue(AppDriver.waitUntil { badge().isShown && badge().text == "1" })
        PageUtils.userSetting()
        AppDriver.follow().findViewById<View>(R.id.login_out).performClick()
        // The test expects the IM connection to end after btn_common_cancel is pressed in this
        // dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_common_cancel).performClick()
        assertTrue(AppDriver.waitUntil { RongIMClient.getInstance().currentConnectionStatus == ConnectionStatus.UNCONNECTED })
    }

    @Test
    fun tapOpensTheChatAndLongPressDeletesTheConversation() {
        val page = messages { follow(200002) }
        say(200002, "Hello")
        val rows = page.rows()
        assertTrue(AppDriver.waitUntil { rows.findViewHolderForAdapterPosition(0) != null })
        rows.row(0).performClick()
        val chat = AppDriver.nextStarted()!!
        assertEquals("com.chat.himet.ui.chat.ChatActivity", chat.component!!.className)
        // The chat receives the anchor id as the targetId string extra.
        assertEquals("200002", chat.getStringExtra("targetId"))
        // A long press plus confirm removes both the row and the IM conversation.
        rows.row(0).performLongClick()
        confirmDialog()
        assertTrue(AppDriver.waitUntil { rows.adapter!!.itemCount == 0 })
        assertEquals(0, conversations().size)
    }

    @Test
    fun guessYouLikeShowsAnchorsUntilMoreThanFourChats() {
        val page = messages()
        val grid = page.requireView().findViewById<RecyclerView>(R.id.recycler_recommend)
        assertTrue(AppDriver.waitUntil { grid.isShown && grid.findViewHolderForAdapterPosition(0) != null })
        // Five followed anchors with one text each give five chats, more than the four that keep
        // the guess-you-like grid visible.
        for (anchor in 200001L..200005L) { follow(anchor); say(anchor, "Hi") }
        assertTrue(AppDriver.waitUntil { page.rows().adapter!!.itemCount == 5 && !grid.isShown })
    }

    @Test
    fun fansStripShowsGiftersAndSendsANonVipToTheVipSheet() {
        // The gift to 200003 is sent before the tab opens, so the fans strip has an entry.
        val page = messages { runBlocking { net.sendGift(SendGiftForm("200003", "1", count = "1")) } }
        val fans = page.requireView().findViewById<RecyclerView>(R.id.recycler_fans)
        assertTrue(AppDriver.waitUntil { fans.isShown && fans.findViewHolderForAdapterPosition(0) != null })
        fans.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppDriver.waitUntil { page.childFragmentManager.fragments.any { it is VipBottomDialog } })
        page.childFragmentManager.fragments.filterIsInstance<VipBottomDialog>().single().dismissNow() // its banner would go on binding into the next test
    }

    @Test
    fun fansStripTakesAVipToTheAnchorAndMoreToUsersWhoLikeMe() {
        val page = messages {
            runBlocking {
                net.sendGift(SendGiftForm("200003", "1", count = "1"))
                // The user is made a VIP (setVip with 30) before the tab opens, so tapping a fan
                // goes to the anchor instead of the VIP sheet.
                BackendServer.state().setVip(SessionUtils.getUserId(), 30)
            }
        }
        val fans = page.requireView().findViewById<RecyclerView>(R.id.recycler_fans)
        assertTrue(AppDriver.waitUntil { fans.findViewHolderForAdapterPosition(0) != null })
        fans.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("200003", AppDriver.nextStarted()!!.getStringExtra("targetId"))
        page.requireView().findViewById<View>(R.id.tv_more).performClick()
        val likeMe = AppDriver.follow()
        val grid = likeMe.findViewById<RecyclerView>(R.id.recycler)
        // Waits for item_phone in the first cell, which shows that the list's items have bound.
        assertTrue(AppDriver.waitUntil { grid.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.item_phone) != null })
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("200003", AppDriver.nextStarted()!!.getStringExtra("targetId"))
        // From here on, backend requests answer with status 500, so the refresh fails.
        BackendServer.failStatus = 500
        val swipe = likeMe.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        AppDriver.pullToRefresh(swipe)
        assertTrue(AppDriver.waitUntil { !swipe.isRefreshing }) // a failed page stops the spinner
    }

    @Test
    fun markAllReadClearsEveryUnreadCount() {
        val page = messages { follow(200001); follow(200004) }
        say(200001, "One")
        say(200004, "Two")
        val rows = page.rows()
        assertTrue(AppDriver.waitUntil { rows.adapter!!.itemCount == 2 && badge().text == "2" })
        // iv_area opens a sheet as MessageFragment's last child fragment; tv_report in that sheet
        // is the control that clears the counts here.
        find<MessageFragment>()!!.requireView().findViewById<View>(R.id.iv_area).performClick()
        lateinit var sheet: View
        assertTrue(AppDriver.waitUntil { find<MessageFragment>()!!.childFragmentManager.fragments.lastOrNull()?.view?.also { sheet = it } != null })
        sheet.findViewById<View>(R.id.tv_report).performClick()
        assertTrue(AppDriver.waitUntil {
            // isShown == false needs both the holder and the view to exist, so a row that is not
            // bound keeps the wait running.
            !badge().isShown && (0..1).all { rows.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.tv_unread)?.isShown == false }
        })
    }

    @Test
    fun customerServiceOpensWithTheUsersInfo() {
        messages()
        find<MessageFragment>()!!.requireView().findViewById<View>(R.id.iv_service).performClick()
        // The customer-service screen is given the session user's id.
        assertEquals("$me", AIHelpSupport.getUserInfo().userId)
    }

    @Test
    fun peopleILikeListsFollowsAndOpensAChatWithAnOfflineOne() {
        messages { follow(200005); follow(200001) }
        // Tab 1 of the sliding tabs is the people-I-like list.
        find<MessageFragment>()!!.requireView().findViewById<TabLayout>(R.id.sliding).getTabAt(1)!!.select()
        lateinit var list: RecyclerView
        assertTrue(AppDriver.waitUntil {
            val page = find<ILikeChildFragment>()
            page?.isResumed == true && page.requireView().findViewById<RecyclerView>(R.id.recycler).also { list = it }
                .findViewHolderForAdapterPosition(1) != null
        })
        // Two follows give two rows; the wait checks position 1 so that both are bound.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("com.chat.himet.ui.chat.ChatActivity", AppDriver.nextStarted()!!.component!!.className)
    }

    @Test
    fun officialNoticesOpenFromTheirRowAndReadClearsUnread() {
        val page = messages()
        // A notice with a title and a body; the trailing arguments are empty.
        backend.pushNotice(me, "Welcome", "Your gift is waiting", "", "", "")
        val row = page.requireView().findViewById<View>(R.id.cl_system)
        assertTrue(AppDriver.waitUntil { row.text(R.id.tv_system_content) == "Your gift is waiting" && row.findViewById<View>(R.id.tv_system_unread).isShown })
        row.performClick()
        val notices = AppDriver.follow()
        assertTrue(AppDriver.waitUntil { AppDriver.describe(notices).contains("Your gift is waiting") })
        // Exactly one conversation exists, and opening the notices set its unread count to 0.
        assertEquals(listOf(0), conversations().map { it.unreadMessageCount })
    }

    @Test
    fun strangersGatherInTheirOwnRowAndPage() {
        val page = messages()
        // 200005 is not followed, so her text goes to the strangers row and the main list stays
        // empty.
        say(200005, "Hi stranger")
        val row = page.requireView().findViewById<View>(R.id.cl_stranger)
        assertTrue(AppDriver.waitUntil { row.findViewById<View>(R.id.tv_stranger_unread).isShown })
        assertEquals(0, page.rows().adapter!!.itemCount)
        row.performClick()
        val strangers: Activity = AppDriver.follow()
        val list = strangers.findViewById<RecyclerView>(R.id.rv_system)
        assertTrue(AppDriver.waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "Dewi" })
        // A long press plus confirm deletes the stranger conversation; the list empties and the
        // strangers unread badge goes away.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        confirmDialog()
        assertTrue(AppDriver.waitUntil { (list.adapter as BaseQuickAdapter<*, *>).data.isEmpty() })
        assertTrue(AppDriver.waitUntil { row.findViewById<View>(R.id.tv_stranger_unread).visibility == View.GONE })
    }

    @Test
    fun aStrangerFollowedBecomesAChatAndLeavesTheStrangersRow() {
        val page = messages()
        say(200005, "Hi stranger")
        val unread = page.requireView().findViewById<View>(R.id.tv_stranger_unread)
        assertTrue(AppDriver.waitUntil { unread.isShown })
        // After the follow, her next message moves the chat to the main list and clears the
        // strangers badge.
        follow(200005)
        say(200005, "Thanks for the follow")
        assertTrue(AppDriver.waitUntil { page.rows().adapter!!.itemCount == 1 && unread.visibility == View.GONE })
    }

    /**
     * Collects every Event posted to the bus while it is registered, in arrival order.
     */
    class Events {
        val seen = mutableListOf<Event<*>>()
        @Subscribe fun on(e: Event<*>) { seen.add(e) }
    }

    @Test
    fun whatArrivesThroughImBecomesTheEventsTheScreensRead() {
        messages()
        val events = Events().also { EventBus.getDefault().register(it) }
        // Each IM command name paired with the Event code the test expects for it.
        val commands = listOf("GiftSuccess" to 1003, "NetCallAccept" to 4, "NetCallHangUp" to 5, "BalanceOut" to 9, "VideoMatch" to 6,
            "BalanceLow" to 8, "NetCallBusy" to 1006, "NetCallRefuse" to 1115, "ChatListChange" to 27, "StrangerChange" to 1116)
        // One context serves all commands: call fields for the call events, giftId for gifts and
        // friendUser for matches.
        val context = mapOf("callId" to "7", "channelId" to "ch7", "giftId" to 2, "friendUser" to mapOf("userId" to 200001))
        for ((name, code) in commands) {
            events.seen.clear()
            backend.pushEvent(me, 200001, name, context)
            assertTrue(name, AppDriver.waitUntil { events.seen.any { it.code == code } })
            val data = events.seen.first { it.code == code }.data
            // For gift and match events the data is a Message. Its content, serialized to JSON,
            // reads as a CustomGiftInfo whose data field is itself a JSON list of T.
            fun <T> list(type: Class<T>): List<T> = Gson().fromJson(Gson().fromJson(JsonUtil.serializeAsString((data as Message).content),
                CustomGiftInfo::class.java).data, TypeToken.getParameterized(List::class.java, type).type)
            when (code) {
                4 -> assertEquals("ch7", (data as NetCallAcceptData).context.channelId)
                // Example: the gift pushed with giftId 2 reads back as 2 in the first GiftListIm.
                1003 -> assertEquals(2, list(GiftListIm::class.java)[0].data.context.giftId)
                6 -> assertEquals(200001, list(VideoMatchIm::class.java)[0].data.context.friendUser.userId)
                else -> assertTrue(data is Message)
            }
        }
        events.seen.clear()
        // A plain text arrives as event 1002 carrying its TextMessage.
        say(200001, "Hi")
        assertTrue(AppDriver.waitUntil { events.seen.any { it.code == 1002 && ((it.data as Message).content as TextMessage).content == "Hi" } })
        // Unregisters the collector so it does not receive events from later tests.
        EventBus.getDefault().unregister(events)
    }
}
