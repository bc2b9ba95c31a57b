package com.chat.himet.mine

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.AppDriver
import com.chat.himet.R
import com.chat.himet.arouter.PageUtils
import com.chat.himet.arouter.RouterPath
import com.chat.himet.ext.dataConvert
import com.chat.himet.form.EmailLoginForm
import com.chat.himet.form.FriendIDForm
import com.chat.himet.form.NetCallForm
import com.chat.himet.form.OffsetForm
import com.chat.himet.services.NetService
import com.chat.himet.ui.blacklsit.BlacklistActivity
import com.chat.himet.ui.callRecords.CallRecordsActivity
import com.chat.himet.ui.introduction.IntroductionActivity
import com.chat.himet.ui.nickname.NickNameActivity
import com.chat.himet.ui.setting.SettingActivity
import com.chat.himet.ui.splash.SplashActivity
import com.chat.lib_common.basic.ResponseError
import com.chat.lib_common.net.Requests
import com.chat.lib_common.utils.SessionUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** The screens the Mine tab opens, each reached through its route as the app reaches it. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    private val net get() = Requests.create(NetService::class.java)

    @Before
    fun backend() {
        AppDriver.startBackend()
        BackendServer.reset()
    }

    private fun open(route: () -> Unit): Activity {
        route()
        return AppDriver.follow()
    }

    private fun toastText(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.garrofen.lib_common.R.id.toastContent)?.text?.toString()

    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /** The route the app took last: the activity it started, or the path it asked for when that screen is not here. */
    private fun routeTaken(): String? = AppDriver.nextStarted(2000)?.let { Class.forName(it.component!!.className).getAnnotation(Route::class.java)!!.path }
        ?: ShadowLog.getLogsForTag("ARouter").lastOrNull()?.msg?.removePrefix("no route for ")

    private fun myInfo() = runBlocking { net.getDataInfo().dataConvert().baseVO.infoVO }

    @Test
    fun logOutClearsSessionAndReturnsToSplash() {
        AppDriver.signIn()
        val page = open { PageUtils.userSetting() }
        assertTrue(page is SettingActivity)
        assertTrue(page.findViewById<TextView>(R.id.tv_version).text.startsWith("v"))
        page.findViewById<View>(R.id.login_out).performClick()
        dialogButton(R.id.btn_common_cancel)
        val next = AppDriver.nextStarted()!!
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals(0L, SessionUtils.getUserId())
        assertTrue(page.isFinishing)
    }

    @Test
    fun deletedAccountCannotSignInAgain() {
        val email = "gone${System.nanoTime()}@test.io"
        AppDriver.signIn(email)
        val page = open { PageUtils.userSetting() }
        page.findViewById<View>(R.id.cl_delete).performClick()
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogButton(R.id.btn_common_cancel)
        assertEquals(SplashActivity::class.java.name, AppDriver.nextStarted()!!.component!!.className)
        assertEquals(0L, SessionUtils.getUserId())
        val refused = runCatching { runBlocking { net.emailLogin(EmailLoginForm("Email", email, "secret1")).dataConvert() } }
        assertTrue((refused.exceptionOrNull() as ResponseError).message!!.contains("deleted"))
    }

    @Test
    fun blacklistRowTappedIsRecoveredAndLeavesTheList() {
        AppDriver.signIn()
        runBlocking { net.setBlack(FriendIDForm("200001")); net.setBlack(FriendIDForm("200002")) }
        val page = open { PageUtils.userBlacklist() }
        assertTrue(page is BlacklistActivity)
        val list = page.findViewById<RecyclerView>(R.id.recycler)
        fun names() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.item_name)?.text?.toString() }
        assertTrue(AppDriver.waitUntil { names() == listOf("Lina", "Sofia") })
        list.getChildAt(0).performClick()
        assertTrue(AppDriver.waitUntil { names() == listOf("Sofia") })
        val left = runBlocking { net.getBlackList(OffsetForm(0)).dataConvert().list }
        assertEquals(1, left.size)
    }

    @Test
    fun busyCallRecordOpensChat() {
        AppDriver.signIn()
        BackendServer.state().pushDelayMs = 0
        runCatching { runBlocking { net.netCallCreate(NetCallForm("200003", "Call", "True", "Video", "CallLog")).dataConvert() } }
        AppDriver.waitUntil { runBlocking { net.getCallRecords(OffsetForm(0)).dataConvert().list.isNotEmpty() } }
        val page = open { PageUtils.goCallRecords() }
        assertTrue(page is CallRecordsActivity)
        val list = page.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(AppDriver.waitUntil { list.childCount >= 1 })
        list.getChildAt(0).performClick()
        assertEquals(RouterPath.PATH_MESSAGE_CHAT, routeTaken())
    }
}
