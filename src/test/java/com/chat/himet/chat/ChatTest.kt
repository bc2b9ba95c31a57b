/*
 * Drives the chat screen end to end under Robolectric. Each test signs in and lets the backend
 * server push IM envelopes or change its config. It then opens the chat through PageUtils.goChat
 * and checks the adapter's messages, the laid-out rows, the panels, and the screens or sheets that
 * get started. The helpers share the field me, which open sets from the session before running its
 * before block, so anchorSends, unread and the pushes made there all address the signed-in user.
 * Order matters: startBackend and reset run before each test, open must run before any helper that
 * reads me, and finishScreens closes the screens afterwards.
 */
package com.chat.himet.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chat.himet.AppDriver
import com.chat.himet.R
import com.chat.himet.arouter.PageUtils
import com.chat.himet.arouter.RouterKey
import com.chat.himet.helper.StorageHelper
import com.chat.himet.ui.anchorDetail.AnchorDetailActivity
import com.chat.himet.ui.chat.ChatActivity
import com.chat.himet.utils.roonutils.CustomMessage
import com.chat.himet.utils.roonutils.RongManage
import com.chat.himet.utils.roonutils.RongMessageUtils
import com.chat.lib_common.bean.IMCallInfo
import com.chat.lib_common.bean.TargetUserObj
import com.chat.lib_common.utils.SessionUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.hub.ImHub
import java.net.URL

/** The chat with an anchor, opened as the app opens it: PageUtils.goChat, then the started screen. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * A getter, so each use calls BackendServer.state() again rather than keeping a value from
     * when the test class was built.
     */
    private val backend get() = BackendServer.state()
    /**
     * The signed-in user's id. It stays 0 until open runs, so anchorSends and any backend push
     * aimed at me need open, or its before block, first.
     */
    private var me = 0L

    @After
    fun finish() = AppDriver.finishScreens()

    @Before
    fun backend() {
        AppDriver.startBackend()
        // Reset after starting, so each test begins from the backend's initial state. The tests
        // rely on that state giving 100 coins and a 10-coin price for her messages.
        BackendServer.reset()
        // Later tests build file URLs from this base: the picked picture is served as any.png
        // under it, locked media points at p/lina_private.jpg, and uploads are expected under
        // user/message.
        StorageHelper.h5Url = BackendServer.ensureStarted() + "files" // as the splash stores it
    }

    /**
     * Signs in and runs [before] with me already set, so it can push to this user before the
     * screen exists. It then opens the chat with LINA and waits until the view model holds basic
     * info, anchor info, the gift list and the quick gifts. Tests therefore start on a fully
     * loaded screen, and a timeout fails the assertTrue here.
     */
    private fun open(before: () -> Unit = {}): ChatActivity {
        AppDriver.startSignedIn()
        // Camera and record-audio are granted up front for the tests that press a call button.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        me = SessionUtils.getUserId()
        before()
        PageUtils.goChat("$LINA", "Lina")
        // follow() hands back the activity that goChat started; the cast fails if anything other
        // than a ChatActivity came up.
        val a = AppDriver.follow() as ChatActivity
        val vm = a.viewModel
        assertTrue(AppDriver.waitUntil {
            vm.basicInfo.value != null && vm.anchorInfoBean.value != null && vm.giftInfo.value != null && vm.quickGiftInfo.value != null
        })
        return a
    }

    /** The anchor sends [objectName] with [content] (and her profile as extra, plus [extra]). */
    private fun anchorSends(objectName: String, content: Map<String, Any>, extra: Map<String, Any> = emptyMap()) {
        // Takes the extra that backend.text builds for a LINA message, which carries her profile,
        // and adds [extra] on top. Every added value goes in as a string, so chatGiftId 1 becomes
        // "1", and a key that already exists is overwritten.
        val ex = JsonParser.parseString(backend.text(LINA, me, "").extra).asJsonObject
        extra.forEach { (k, v) -> ex.addProperty(k, v.toString()) }
        // Sender and target are both LINA's id, the content is [content] as JSON, and the
        // timestamp is the current time.
        backend.pushTo(me, ImHub.Envelope("$LINA", "$LINA", objectName, Gson().toJson(content), ex.toString(), System.currentTimeMillis()))
    }

    /**
     * The context map is serialized on its own and stored as a string inside the content, so it is
     * JSON nested in JSON. The object name HiMet:CustomMsg is what the adapter shows as a
     * CustomMessage.
     */
    private fun custom(type: String, context: Any) = anchorSends("HiMet:CustomMsg", mapOf("type" to type, "context" to Gson().toJson(context)))

    /**
     * Reads the unread count of the private conversation with [anchor]. It gives 0 when no such
     * conversation is listed, and -1 when neither callback has run by the time the method returns.
     */
    private fun unread(anchor: Long = LINA): Int {
        var n = -1
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(t: List<Conversation>) { n = t.firstOrNull { it.targetId == "$anchor" }?.unreadMessageCount ?: 0 }
            override fun onError(e: RongIMClient.ErrorCode) {}
        }, Conversation.ConversationType.PRIVATE)
        return n
    }

    /**
     * Message texts in adapter order for one direction. Images, files and custom messages are
     * skipped, so an empty list can still mean the adapter has rows.
     */
    private fun texts(a: ChatActivity, dir: Message.MessageDirection) =
        a.mAdapter.data.filter { it.messageDirection == dir }.mapNotNull { (it.content as? TextMessage)?.content }

    /**
     * The type of each CustomMessage in adapter order, for example listOf("Gift") after one gift.
     */
    private fun customs(a: ChatActivity) = a.mAdapter.data.mapNotNull { it.content as? CustomMessage }.map { it.type }

    /** The row of the adapter's [index]-th message (the header is row 0), laid out. */
    private fun row(a: ChatActivity, index: Int): View {
        // Scrolls to index + 1 and, on every try inside the wait, measures and lays out the list
        // at 1080 by 1920 so view holders get bound. Index 0 is adapter position 1. The !! fails
        // the test if the row never binds.
        val rv = a.findViewById<RecyclerView>(R.id.rv_chat)
        rv.scrollToPosition(index + 1)
        var v: View? = null
        AppDriver.waitUntil { rv.measure(0, 0); rv.layout(0, 0, 1080, 1920); v = rv.findViewHolderForAdapterPosition(index + 1)?.itemView; v != null }
        return v!!
    }

    /**
     * Types [text] into the input and presses tv_input. Whether anything is actually sent is up to
     * the screen, which is what the verdict and coin tests check.
     */
    private fun send(a: ChatActivity, text: String) {
        a.findViewById<TextView>(R.id.et_input).text = text
        a.findViewById<View>(R.id.tv_input).performClick()
    }

    /**
     * isShown is false when the view or any ancestor is not visible, so a panel inside a hidden
     * parent counts as not shown.
     */
    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id).isShown

    @Test
    fun openShowsHeaderHistoryAndClearsUnread() {
        // The message is pushed before the chat opens, and the unread count must reach 1 first.
        // The later 0 therefore proves that opening the chat cleared it.
        val a = open {
            backend.pushTo(me, backend.text(LINA, me, "Hello there"))
            assertTrue(AppDriver.waitUntil { unread() == 1 })
        }
        assertEquals("Lina", a.mAdapter.headerLayout!!.findViewById<TextView>(R.id.item_name).text.toString())
        assertTrue(AppDriver.waitUntil { texts(a, Message.MessageDirection.RECEIVE) == listOf("Hello there") })
        assertEquals(0, unread())
        // Three quick gifts, the same three that quickGiftSendsOneWithATap lays out.
        assertEquals(3, a.quickAdapter().itemCount)
        assertTrue(shown(a, R.id.cl_vip)) // not a VIP
    }

    @Test
    fun textPassesThenTheAnchorAnswersLive() {
        val a = open()
        // [aini] is an emoji token, the same one the emoji panel inserts first.
        send(a, "Hi [aini]")
        assertTrue(AppDriver.waitUntil { texts(a, Message.MessageDirection.SEND) == listOf("Hi [aini]") })
        val content = row(a, 0).findViewById<TextView>(R.id.item_content).text as Spanned
        assertEquals(1, content.getSpans(0, content.length, ImageSpan::class.java).size) // the token drawn as its image
        assertTrue(AppDriver.waitUntil { texts(a, Message.MessageDirection.RECEIVE).size == 1 }) // 1002 appends
    }

    @Test
    fun onlyIsKeptLocallyAnyOtherVerdictAndAnEmptyTextSendNothing() {
        val a = open()
        // Pushes are sped up to 100 ms, so a reply, if one were sent, would land well inside the
        // 1500 ms waits. The finally block puts 1000 back even when an assertion fails.
        backend.pushDelayMs = 100
        try {
            // With verdict ONLY, the text shows as sent on this device but goes no further.
            backend.config("msgVerdict", "ONLY")
            send(a, "just for me")
            assertTrue(AppDriver.waitUntil { texts(a, Message.MessageDirection.SEND) == listOf("just for me") })
            // assertFalse on a timed wait: it passes only if no received text appears for the
            // whole 1500 ms.
            assertFalse(AppDriver.waitUntil(1500) { texts(a, Message.MessageDirection.RECEIVE).isNotEmpty() }) // never reached her
            backend.config("msgVerdict", "REVIEW")
            send(a, "held back")
            send(a, "   ")
            // The one ONLY message stays the only row: neither the REVIEW text nor the blank one
            // adds a second.
            assertFalse(AppDriver.waitUntil(1500) { a.mAdapter.data.size > 1 })
        } finally {
            backend.pushDelayMs = 1000
        }
    }

    @Test
    fun emojiPanelTypesTokensIntoTheInput() {
        val a = open()
        val input = a.findViewById<TextView>(R.id.et_input)
        // Opening the emoji panel selects its button and leaves the gift panel, panel_emotion2,
        // hidden.
        a.findViewById<View>(R.id.ic_emijo).performClick()
        assertTrue(AppDriver.waitUntil { shown(a, R.id.panel_emotion) })
        assertTrue(a.findViewById<View>(R.id.ic_emijo).isSelected)
        assertFalse(shown(a, R.id.panel_emotion2))
        val page = a.findViewById<View>(R.id.panel_emotion).findViewById<RecyclerView>(R.id.recyclerView)
        // Lays the page out by hand at 1080 by 600 until at least two cells are bound, so
        // getChildAt(0) and getChildAt(1) exist.
        assertTrue(AppDriver.waitUntil { page.measure(0, 0); page.layout(0, 0, 1080, 600); page.childCount > 1 })
        page.getChildAt(0).performClick()
        page.getChildAt(1).performClick()
        assertEquals("[aini][baiyan]", input.text.toString())
        // Delete removes one character, not a whole token: [aini][baiyan] loses only its closing
        // bracket.
        a.findViewById<View>(R.id.iv_delete).performClick()
        assertEquals("[aini][baiyan", input.text.toString())
    }

    @Test
    fun pickedPictureIsReadUploadedSentAndDrawn() {
        val a = open()
        a.findViewById<View>(R.id.iv_pic).performClick()
        // The picker is never really shown; its intent is taken from the started queue and
        // answered by hand.
        val pick = AppDriver.nextStarted()!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A42") // as pickers answer
        // For that URI the content resolver returns the bytes of any.png fetched from the backend,
        // so the screen can read the pick.
        shadowOf(a.contentResolver).registerInputStream(picked, URL("${StorageHelper.h5Url}/any.png").openStream())
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        assertTrue(AppDriver.waitUntil { a.mAdapter.data.any { it.content is io.rong.message.ImageMessage } })
        // single() also asserts that the picture is the only message. Its remoteUri must sit under
        // user/message on the backend, which shows it was uploaded before being sent.
        val url = (a.mAdapter.data.single().content as io.rong.message.ImageMessage).remoteUri.toString()
        assertTrue(url, url.startsWith("${StorageHelper.h5Url}/user/message"))
        assertTrue(AppDriver.waitUntil { row(a, 0).findViewById<ImageView>(R.id.item_pic).drawable != null })
    }

    @Test
    fun panelGiftIsSentAndTooFewCoinsOpensTheRechargeSheet() {
        val a = open()
        a.findViewById<View>(R.id.iv_gift).performClick()
        assertTrue(AppDriver.waitUntil { shown(a, R.id.panel_emotion2) })
        val money = a.findViewById<TextView>(R.id.tv_moeny)
        // The starting balance is 100 coins; Rose costs 10, so one send leaves 90.
        assertEquals("100", money.text.toString())
        a.findViewById<View>(R.id.iv_send).performClick() // Rose x1, chosen first
        assertTrue(AppDriver.waitUntil { customs(a) == listOf("Gift") && money.text.toString() == "90" })
        assertEquals("Rose", row(a, 0).findViewById<TextView>(R.id.gift_name).text.toString())
        val grid = a.findViewById<View>(R.id.panel_emotion2).findViewById<RecyclerView>(R.id.recyclerView)
        // Four gifts in the grid; the fourth, Teddy at 199 coins, costs more than the 90 that are
        // left.
        assertTrue(AppDriver.waitUntil { grid.measure(0, 0); grid.layout(0, 0, 1080, 600); grid.childCount == 4 })
        grid.getChildAt(3).performClick() // Teddy, 199 coins
        a.findViewById<View>(R.id.iv_send).performClick()
        assertTrue(AppDriver.waitUntil { a.supportFragmentManager.fragments.any { it.javaClass.simpleName == "RechargeBottomDialog" } })
        // The failed gift adds no message: only the first Gift remains.
        assertEquals(listOf("Gift"), customs(a))
    }

    @Test
    fun textWithTooFewCoinsOpensTheRechargeSheet() {
        val a = open { backend.coins(me, 5) } // her messages cost 10
        send(a, "hello")
        // With 5 coins against a 10-coin price, the send opens the recharge sheet and no text is
        // added to the list.
        assertTrue(AppDriver.waitUntil { a.supportFragmentManager.fragments.any { it.javaClass.simpleName == "RechargeBottomDialog" } })
        assertTrue(texts(a, Message.MessageDirection.SEND).isEmpty())
    }

    @Test
    fun quickGiftSendsOneWithATap() {
        val a = open()
        val quick = a.findViewById<RecyclerView>(R.id.recycler_quick)
        // Clicking the input stands for the keyboard coming up; the quick strip is only expected
        // to show after that.
        a.findViewById<View>(R.id.et_input).performClick() // keyboard up: the quick gifts show
        assertTrue(AppDriver.waitUntil { quick.isShown })
        // Three quick gifts; the second is Kiss at 50 coins, within the 100 starting coins.
        assertTrue(AppDriver.waitUntil { quick.measure(0, 0); quick.layout(0, 0, 1080, 200); quick.childCount == 3 })
        quick.getChildAt(1).performClick() // Kiss, 50
        assertTrue(AppDriver.waitUntil { customs(a) == listOf("Gift") })
        assertEquals("Kiss", row(a, 0).findViewById<TextView>(R.id.gift_name).text.toString())
    }

    @Test
    fun lockedMediaIsPaidForAndShownUnblurred() {
        val a = open()
        // A file message with expansion isLock True and, in the extra, the gift that unlocks it:
        // Rose for 10 beans.
        anchorSends("RC:FileMsg", mapOf("mediaUrl" to "${StorageHelper.h5Url}/p/lina_private.jpg", "expansion" to mapOf("isLock" to "True")),
            mapOf("giftName" to "Rose", "giftPic" to "g/1.png", "giftBeans" to "10", "chatGiftId" to 1, "type" to "P", "giftDuration" to "0"))
        assertTrue(AppDriver.waitUntil { a.mAdapter.data.size == 1 })
        val pay = row(a, 0).findViewById<View>(R.id.item_pay_do)
        assertTrue(pay.isShown)
        pay.performClick()
        // Paying flips the message's expansion to isLock False and adds a GiftPay custom message.
        assertTrue(AppDriver.waitUntil { a.mAdapter.data[0].expansion["isLock"] == "False" && customs(a) == listOf("GiftPay") })
        // row() is fetched again on each try rather than reusing the first view.
        assertTrue(AppDriver.waitUntil { !row(a, 0).findViewById<View>(R.id.item_pay_do).isShown })
        assertTrue(AppDriver.waitUntil { row(a, 0).findViewById<ImageView>(R.id.item_pic_pay).drawable != null }) // the unlocked picture
    }

    @Test
    fun promptChoicesStayInTheirOwnChat() {
        val lina = open {
            // Before the chat opens, LINA sends a prompt that needs an answer and SOFIA sends a
            // plain text, so each conversation holds one unread message.
            custom("Coming", mapOf("text" to "Are you coming?", "needAnswer" to "True",
                "option" to listOf(mapOf("reply" to "Yes", "choice" to "A"), mapOf("reply" to "No", "choice" to "B"))))
            backend.pushTo(me, backend.text(SOFIA, me, "Hello from Sofia"))
            assertTrue(AppDriver.waitUntil { unread() == 1 && unread(SOFIA) == 1 })
        }
        // The choice bar shows in LINA's chat for her open prompt.
        assertTrue(AppDriver.waitUntil { shown(lina, R.id.cl_chose) })
        lina.finish()
        PageUtils.goChat("$SOFIA", "Sofia")
        val sofia = AppDriver.follow() as ChatActivity
        assertTrue(AppDriver.waitUntil { texts(sofia, Message.MessageDirection.RECEIVE) == listOf("Hello from Sofia") })
        // SOFIA's chat holds only her text, and the choice bar from LINA's prompt does not carry
        // over into it.
        assertEquals(1, sofia.mAdapter.data.size)
        assertFalse(shown(sofia, R.id.cl_chose))
    }

    @Test
    fun headerViewProfileOpensHerProfile() {
        val a = open()
        a.mAdapter.headerLayout!!.findViewById<View>(R.id.item_check).performClick()
        val next = AppDriver.nextStarted()!!
        // The profile screen receives the anchor id as a string under RouterKey.KEY_ID.
        assertEquals(AnchorDetailActivity::class.java.name, next.component!!.className)
        assertEquals("$LINA", next.getStringExtra(RouterKey.KEY_ID))
    }

    @Test
    fun rowsShowCallsPromptsTipsAndTimes() {
        val a = open()
        // A duration of 65 is given to the row. Only the row's prefix from call_duration is
        // checked, not how 65 is formatted.
        custom("Call", mapOf("name" to "Call duration", "duration" to 65))
        custom("Call", mapOf("name" to "Rejected"))
        custom("Coming", mapOf("text" to "Are you coming?", "needAnswer" to "True",
            "option" to listOf(mapOf("reply" to "Yes", "choice" to "A"), mapOf("reply" to "No", "choice" to "B"))))
        assertTrue(AppDriver.waitUntil { customs(a).size == 3 })
        // The three custom messages are pushed one right after another, so only the first row
        // carries its time and the second hides it.
        assertTrue(row(a, 0).findViewById<View>(R.id.item_time).isShown) // the first message has its time
        assertTrue(row(a, 0).findViewById<TextView>(R.id.tv_text).text.startsWith(a.getString(R.string.call_duration)))
        assertEquals(a.getString(R.string.rejected), row(a, 1).findViewById<TextView>(R.id.tv_text).text.toString())
        assertFalse(row(a, 1).findViewById<View>(R.id.item_time).isShown)
        assertEquals("Are you coming?", row(a, 2).findViewById<TextView>(R.id.item_content).text.toString())
        assertTrue(shown(a, R.id.cl_chose))
        // A call result sent by this user to LINA, built on the default local user with her id as
        // target. It shows as the fourth row with the cancelled text.
        RongManage.sendCallMsg(RongMessageUtils.defaultLocalUser().apply { targetUserObj = TargetUserObj(userId = "$LINA") }, IMCallInfo("Cancelled"))
        assertTrue(AppDriver.waitUntil { customs(a).size == 4 })
        assertEquals(a.getString(R.string.cancelled), row(a, 3).findViewById<TextView>(R.id.tv_text).text.toString()) // a sent call's result
        // Choosing option 1 answers the prompt and hides the choice bar.
        a.findViewById<View>(R.id.options1).performClick()
        assertTrue(AppDriver.waitUntil { !shown(a, R.id.cl_chose) })
        // The call-back button on the first call row starts a call screen.
        row(a, 0).findViewById<View>(R.id.item_call_back_receive).performClick()
        assertTrue(AppDriver.nextStarted()!!.component!!.className.contains("Call"))
    }

    @Test
    fun liveGiftPlaysItsAnimation() {
        val a = open()
        // A 32-byte file is served at g/5.mp4, the mp4Url that the gift event names.
        backend.putFile("g/5.mp4", ByteArray(32))
        var played = false
        // Only onVideoStart matters here: it sets played once playback begins.
        a.findViewById<com.tencent.qgame.animplayer.AnimView>(R.id.player).setAnimListener(object : com.tencent.qgame.animplayer.inter.IAnimListener {
            override fun onVideoStart() { played = true }
            override fun onVideoRender(frameIndex: Int, config: com.tencent.qgame.animplayer.AnimConfig?) {}
            override fun onVideoComplete() {}
            override fun onVideoDestroy() {}
            override fun onFailed(errorType: Int, errorMsg: String?) {}
        })
        // A GiftSuccess event whose specialParams carry the mp4 URL; the test passes once the
        // player starts on it.
        backend.pushEvent(me, LINA, "GiftSuccess", mapOf("giftId" to 5, "giftName" to "Ring", "giftPic" to "g/5.png",
            "specialParams" to mapOf("mp4Url" to "g/5.mp4", "animCode" to "mp4_5")))
        assertTrue(AppDriver.waitUntil { played })
    }

    @Test
    fun followReportBlockCallAndVip() {
        val a = open()
        a.findViewById<View>(R.id.iv_like).performClick()
        // Following sets followBean.follow to the string True and hides the like button.
        assertTrue(AppDriver.waitUntil { a.viewModel.followBean.value?.follow == "True" && !shown(a, R.id.iv_like) })
        a.findViewById<View>(R.id.vip_purchase).performClick()
        assertTrue(AppDriver.waitUntil { a.supportFragmentManager.fragments.any { it.javaClass.simpleName == "VipBottomDialog" } })
        a.findViewById<View>(R.id.iv_chat_call).performClick()
        assertTrue(AppDriver.nextStarted()!!.component!!.className.contains("Call"))
        a.findViewById<View>(R.id.iv_more).performClick()
        assertTrue(AppDriver.waitUntil { a.supportFragmentManager.fragments.any { it.javaClass.simpleName == "UnsubscribeDialogFragment" } })
        // The menu is found by class name, and tv_unsub in its dialog is pressed.
        val menu = a.supportFragmentManager.fragments.first { it.javaClass.simpleName == "UnsubscribeDialogFragment" }
        (menu as androidx.fragment.app.DialogFragment).dialog!!.findViewById<View>(R.id.tv_unsub).performClick()
        // After tv_unsub the chat finishes, and LINA's conversation is left with no unread
        // messages.
        assertTrue(AppDriver.waitUntil { a.isFinishing })
        assertEquals(0, unread())
    }

    /**
     * The adapter of the quick gift strip; the !! fails the test if the strip has none.
     */
    private fun ChatActivity.quickAdapter() = findViewById<RecyclerView>(R.id.recycler_quick).adapter!!

    companion object {
        /**
         * Anchor ids used by the backend. They are passed as strings to goChat and compared as
         * conversation target ids.
         */
        const val LINA = 200001L
        const val SOFIA = 200002L
    }
}
