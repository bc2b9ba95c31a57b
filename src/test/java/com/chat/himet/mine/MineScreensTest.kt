/*
 * Drives the signed-in app through its Mine tab under Robolectric, tapping views as a user would
 * and checking the screens, the session and backend answers. Before each test the backend is
 * started and reset, and after it the open screens are finished. mine() reaches the Mine tab and
 * waits until the pages' view models hold user info. tap() clicks a view and returns the activity
 * AppDriver follows to. Tests seed or read data through net, and the screens are expected to show
 * that same data. Setting BackendServer.failStatus makes later requests fail, so error paths can
 * be tested.
 */
package com.chat.himet.mine

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.AppDriver
import com.chat.himet.R
import com.chat.himet.arouter.RouterPath
import com.chat.himet.dialog.DeleteAccountDialog
import com.chat.himet.ext.dataConvert
import com.chat.himet.form.EmailLoginForm
import com.chat.himet.form.FriendIDForm
import com.chat.himet.form.NetCallCancelForm
import com.chat.himet.form.NetCallForm
import com.chat.himet.form.OffsetForm
import com.chat.himet.services.NetService
import com.chat.himet.ui.blacklsit.BlacklistActivity
import com.chat.himet.ui.callRecords.CallRecordsActivity
import com.chat.himet.ui.callRecords.CallRecordsVM
import com.chat.himet.ui.login.LoginActivity
import com.chat.himet.ui.main.fragment.home.HomeChildFragment
import com.chat.himet.ui.main.fragment.home.HomeChildVM
import com.chat.himet.ui.main.fragment.mine.MineFragment
import com.chat.himet.ui.main.fragment.mine.MineViewModel
import com.chat.himet.ui.setting.SettingActivity
import com.chat.himet.ui.splash.SplashActivity
import com.chat.lib_common.basic.ResponseError
import com.chat.lib_common.config.HttpConfig
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.SessionUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.backend.BackendServer

/** The Mine tab and the screens it opens, each reached from the app's start by tapping as a user does. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    /**
     * Declared with get(), so every use calls Requests.create again rather than keeping one
     * service object.
     */
    private val net get() = Requests.create(NetService::class.java)

    @After
    fun finish() = AppDriver.finishScreens()

    @Before
    fun backend() {
        AppDriver.startBackend()
        // Reset comes after startBackend, so each test starts from the server's initial data
        // whatever earlier tests changed.
        BackendServer.reset()
    }

    /** The app started signed in, on its Mine tab, once its Home and Mine pages hold the user info each asks for as it opens. */
    private fun mine(email: String = "user${System.nanoTime()}@test.io"): Activity {
        val main = AppDriver.startSignedIn(email) as FragmentActivity
        // The fourth child of ll_tabs is tapped as the Mine tab; the wait below checks this by
        // requiring the setting view to be shown.
        main.findViewById<ViewGroup>(R.id.ll_tabs).getChildAt(3).performClick()
        // Walks each fragment and then, recursively, its child fragments, so Home and Mine pages
        // nested in other fragments are checked too.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        assertTrue(AppDriver.waitUntil {
            // ViewModelProvider(fragment) returns the view model already stored for that fragment,
            // so this reads the state the page itself loaded. Other fragment types always pass.
            main.findViewById<View>(R.id.setting)?.isShown == true && all(main.supportFragmentManager).all {
                when (it) {
                    is MineFragment -> ViewModelProvider(it)[MineViewModel::class.java].userInfo.value != null
                    is HomeChildFragment -> ViewModelProvider(it)[HomeChildVM::class.java].userInfo.value != null
                    else -> true
                }
            }
        })
        return main
    }

    private fun tap(page: Activity, id: Int): Activity {
        page.findViewById<View>(id).performClick()
        // The returned activity is whatever AppDriver.follow() reports after the click, so callers
        // check its type themselves.
        return AppDriver.follow()
    }

    /**
     * Acts on the most recent dialog. In the log-out and delete tests, btn_common_cancel is the
     * button that goes ahead with the action.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /** The route the app took last: the activity it started, or the path it asked for when that screen is not here. */
    private fun routeTaken(): String? = AppDriver.nextStarted(2000)?.let { Class.forName(it.component!!.className).getAnnotation(Route::class.java)!!.path }
        ?: ShadowLog.getLogsForTag("ARouter").lastOrNull()?.msg?.removePrefix("no route for ")

    @Test
    fun mineTabShowsMyInfo() {
        val main = mine()
        // Fetched separately from the screen, so the expected values come from the server, not
        // from the UI.
        val me = runBlocking { net.getMyInfo().dataConvert() }
        val tab = (main as FragmentActivity).supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        fun text(id: Int) = tab.findViewById<TextView>(id).text.toString()
        // The name is polled because the tab can fill its views after it is first shown.
        assertTrue(AppDriver.waitUntil { text(R.id.tv_name) == me.baseInfoVO.nickname })
        // Uses endsWith, so the label may add text before the numeric id.
        assertTrue(text(R.id.tv_id).endsWith(me.baseInfoVO.userId.toString()))
        assertEquals(me.beans, text(R.id.tv_count))
    }

    @Test
    fun settingsShowVersionAndOpenAgreementAndPrivacy() {
        val page = tap(mine(), R.id.setting)
        assertTrue(page is SettingActivity)
        assertEquals("v1.0.0", page.findViewById<TextView>(R.id.tv_version).text.toString())
        page.findViewById<View>(R.id.cl_Agreement).performClick()
        // Each row starts an activity, and the test checks only the url extra on that intent.
        assertEquals(HttpConfig.TERMS, AppDriver.nextStarted()!!.getStringExtra("url"))
        page.findViewById<View>(R.id.cl_Privacy).performClick()
        assertEquals(HttpConfig.PRIVACY, AppDriver.nextStarted()!!.getStringExtra("url"))
    }

    @Test
    fun logOutClearsSessionAndReturnsToLogin() {
        val main = mine()
        val page = tap(main, R.id.setting)
        page.findViewById<View>(R.id.login_out).performClick()
        dialogButton(R.id.btn_common_cancel)
        // Confirming log-out is expected to start the splash screen first.
        val splash = AppDriver.follow()
        assertEquals(SplashActivity::class.java, splash.javaClass)
        // A user id of 0 shows the stored session was cleared.
        assertEquals(0L, SessionUtils.getUserId())
        // Both the settings page and the main page must be finishing, so Back cannot return to
        // them.
        assertTrue(page.isFinishing && main.isFinishing)
        // Without a session, the splash screen goes on to login.
        assertEquals(LoginActivity::class.java, AppDriver.follow().javaClass)
    }

    @Test
    fun deletedAccountCannotSignInAgain() {
        val email = "gone${System.nanoTime()}@test.io"
        val page = tap(mine(email), R.id.setting)
        page.findViewById<View>(R.id.cl_delete).performClick()
        // The dialog may appear after a delay, so the test waits for it before tapping its button.
        assertTrue(AppDriver.waitUntil { ShadowDialog.getLatestDialog() is DeleteAccountDialog })
        dialogButton(R.id.btn_common_cancel)
        // Only the class name of the started intent is checked, not a running activity.
        assertEquals(SplashActivity::class.java.name, AppDriver.nextStarted()!!.component!!.className)
        assertEquals(0L, SessionUtils.getUserId())
        // runCatching keeps the refused login as a value, so its error can be checked.
        val refused = runCatching { runBlocking { net.emailLogin(EmailLoginForm("Email", email, "secret1")).dataConvert() } }
        // The cast fails the test if the login failed with anything other than a ResponseError.
        assertTrue((refused.exceptionOrNull() as ResponseError).message!!.contains("deleted"))
    }

    @Test
    fun blacklistRowTappedIsRecoveredAndLeavesTheList() {
        val main = mine()
        // Two users are blacklisted through the API before the list opens, so the screen must load
        // them from the server.
        runBlocking { net.setBlack(FriendIDForm("200001")); net.setBlack(FriendIDForm("200002")) }
        val page = tap(tap(main, R.id.setting), R.id.cl_blacklist)
        assertTrue(page is BlacklistActivity)
        val list = page.findViewById<RecyclerView>(R.id.recycler)
        fun names() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.item_name)?.text?.toString() }
        assertTrue(AppDriver.waitUntil { names() == listOf("Lina", "Sofia") })
        // Tapping the first row is expected to remove it from the list, leaving one name.
        list.getChildAt(0).performClick()
        assertTrue(AppDriver.waitUntil { names() == listOf("Sofia") })
        // The server is asked directly, to confirm the removal was saved and not only hidden in
        // the UI.
        val left = runBlocking { net.getBlackList(OffsetForm(0)).dataConvert().list }
        assertEquals(1, left.size)
        // From here on every request fails, so the refresh below has to handle an error.
        BackendServer.failStatus = 500
        val swipe = page.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        AppDriver.pullToRefresh(swipe)
        assertTrue(AppDriver.waitUntil { !swipe.isRefreshing }) // a failed page stops the spinner
    }

    @Test
    fun callRecordsOpenChatForBusyAndCallForOnline() {
        val main = mine()
        BackendServer.state().pushDelayMs = 0
        fun call(id: String) = runBlocking { net.netCallCreate(NetCallForm(id, "Call", "True", "Video", "CallLog")).dataConvert() }
        fun records() = runBlocking { net.getCallRecords(OffsetForm(0)).dataConvert().list.size }
        call("200003")
        AppDriver.waitUntil { records() == 1 }
        BackendServer.state().pushDelayMs = 60_000
        // "" + callId turns the id into the String the form takes.
        runBlocking { net.netCallCancel(NetCallCancelForm("" + call("200001").callId, "Cancel")) }
        val page = tap(main, R.id.record)
        assertTrue(page is CallRecordsActivity)
        val list = page.findViewById<RecyclerView>(R.id.recycler)
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.item_name)?.text?.toString() == name }
        // Rows are bound asynchronously, so both names are polled before tapping.
        assertTrue(AppDriver.waitUntil { row("Olga") != null && row("Lina") != null })
        row("Olga")!!.performClick()
        assertEquals(RouterPath.PATH_MESSAGE_CHAT, routeTaken())
        // Permissions are granted only before the second tap. The first row is expected to route
        // to chat without them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        row("Lina")!!.performClick()
        assertEquals(RouterPath.PATH_AGORA_CALL, routeTaken())
        // Five more cancelled calls add records, so the list has a further page to load.
        repeat(5) { runBlocking { net.netCallCancel(NetCallCancelForm("" + call("200001").callId, "Cancel")) } }
        ViewModelProvider(page as CallRecordsActivity)[CallRecordsVM::class.java].callRecordsInfo
            .observeForever { if (it.hasMore == "True") BackendServer.failStatus = 500 } // the next page fails
        AppDriver.pullToRefresh(page.findViewById(R.id.swipe_refresh_layout))
        val more = (list.adapter as BaseQuickAdapter<*, *>).loadMoreModule
        // Measuring and laying out on each poll lets rows bind, so the adapter's load-more module
        // can start its request and reach Fail.
        assertTrue(AppDriver.waitUntil { list.measure(0, 0); list.layout(0, 0, 1080, 1920); more.loadMoreStatus == LoadMoreStatus.Fail })
    }
}
