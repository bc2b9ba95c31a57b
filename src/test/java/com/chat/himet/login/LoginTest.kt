/*
 * Drives the login screen from a real launcher start: splash to login, then Google, Facebook,
 * email login and register, the report sheet and the terms link. The sign-in providers are driven
 * by queuing the next account or cancellation and then replaying the activity result with
 * answerForResult. Every successful path must start the permission page, finish the screen it came
 * from and leave a session whose IM token the backend maps back to the same user. The database
 * singleton is cleared before each test so the stored account history starts empty.
 */
package com.chat.himet.login

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chat.himet.AppDriver
import com.chat.himet.R
import com.chat.himet.arouter.RouterKey
import com.chat.himet.database.HiMetDatabase
import com.chat.himet.helper.StorageHelper
import com.chat.himet.ui.PermissionXActivity
import com.chat.himet.ui.WebViewActivity
import com.chat.himet.ui.login.LoginActivity
import com.chat.himet.ui.login.email.EmailLoginActivity
import com.chat.himet.ui.login.email.EmailRegisterActivity
import com.chat.lib_common.config.HttpConfig
import com.chat.lib_common.utils.SessionUtils
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** The login screen and what hangs off it, from the app's start through the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @After
    fun finish() = AppDriver.finishScreens()

    @Before
    fun backend() {
        AppDriver.startBackend()
        BackendServer.reset()
        // INSTANCE is static, so set(null, null) clears it by reflection, and the next getInstance
        // builds a new database instead of reusing the previous test's history.
        HiMetDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** Splash → login, as a signed-out user starts the app. */
    private fun login(): LoginActivity {
        AppDriver.launch(AppDriver.launcherIntent())
        // follow returns the screen the splash moves on to, which for a signed-out user must be
        // LoginActivity.
        return AppDriver.follow() as LoginActivity
    }

    /** Plays the sign-in screen the login button opened: hands back its intent (with the chosen account). */
    private fun answerForResult(activity: Activity, resultCode: Int) {
        // The sign-in screen was started for a result; its own intent is sent back as the result
        // data, carrying the queued account.
        val started = shadowOf(activity).nextStartedActivityForResult
        // Pops the same start from the plain started-activity queue, so a later nextStarted sees
        // only what the login screen starts after the result.
        shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(started.intent, resultCode, started.intent)
    }

    private fun assertSignedInToPermissionPage(from: Activity) {
        val next = AppDriver.nextStarted()!!
        assertEquals(PermissionXActivity::class.java.name, next.component!!.className)
        assertTrue(from.isFinishing)
        assertTrue(SessionUtils.getUserId() != 0L)
        // The backend resolves the stored IM token to a user id, which must match the session,
        // proving the token was issued for this sign-in.
        assertEquals(SessionUtils.getUserId(), BackendServer.state().userIdForImToken(SessionUtils.getRongImToken()))
    }

    @Test
    fun googleSignInRegistersANewAccount() {
        val login = login()
        GoogleSignIn.setNextAccount("anna@gmail.com")
        login.findViewById<View>(R.id.login_google).performClick()
        answerForResult(login, Activity.RESULT_OK)
        assertSignedInToPermissionPage(login)
        // A Google account not seen before must come back with registration complete.
        assertTrue(SessionUtils.getSession().regComplete)
    }

    @Test
    fun cancelledGoogleSignInChangesNothing() {
        val login = login()
        GoogleSignIn.setNextCancel()
        login.findViewById<View>(R.id.login_google).performClick()
        answerForResult(login, Activity.RESULT_CANCELED)
        // After a cancel, nothing is started within 500 ms, no user id is stored and the login
        // screen stays open.
        assertNull(AppDriver.nextStarted(500))
        assertEquals(0L, SessionUtils.getUserId())
        assertFalse(login.isFinishing)
    }

    @Test
    fun facebookSignIn() {
        val login = login()
        // The Facebook button depends on the config flag, so the test waits until it is stored as
        // "True" before expecting the button to be shown.
        assertTrue(AppDriver.waitUntil { StorageHelper.faceBook == "True" })
        assertTrue(login.findViewById<View>(R.id.login_fb).isShown)
        LoginManager.setNextAccount("ben@fb.com")
        login.findViewById<View>(R.id.login_fb).performClick()
        answerForResult(login, Activity.RESULT_OK)
        assertSignedInToPermissionPage(login)
    }

    @Test
    fun facebookButtonHiddenByConfig() {
        BackendServer.state().config("showFacebook", "False")
        val login = login()
        assertTrue(AppDriver.waitUntil { login.findViewById<View>(R.id.login_fb).visibility == View.GONE })
    }

    private fun emailLogin(login: LoginActivity): EmailLoginActivity {
        login.findViewById<View>(R.id.login_email).performClick()
        return AppDriver.follow() as EmailLoginActivity
    }

    @Test
    fun emailLoginRemembersTheAccountAndFillsItInNextTime() {
        val first = emailLogin(login())
        first.viewBinding.etEmail.setText("cara@mail.com")
        first.viewBinding.etPwd.setText("pw123456")
        first.viewBinding.tvLogin.performClick()
        assertSignedInToPermissionPage(first)
        val id = SessionUtils.getUserId()

        // Signed out again: the remembered account fills the fields, and the same address logs in twice.
        SessionUtils.setUserId(0L)
        val second = emailLogin(login())
        val list = second.viewBinding.recycler
        assertTrue(AppDriver.waitUntil { list.adapter!!.itemCount == 1 })
        // Measuring and laying out the list creates its view holders; without this, the position
        // lookup on the next line returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("cara@mail.com", second.viewBinding.etEmail.text.toString())
        assertEquals("pw123456", second.viewBinding.etPwd.text.toString())
        second.viewBinding.tvLogin.performClick()
        assertSignedInToPermissionPage(second)
        assertEquals(id, SessionUtils.getUserId())
        // Two logins with the same address leave one history entry, not two.
        assertEquals(1, HiMetDatabase.getInstance().AccountHistoryDao().loadAllHistory()!!.size)
    }

    @Test
    fun badAddressShowsTheErrorAndSendsNothing() {
        val email = emailLogin(login())
        // An address with no dot after the "@" is rejected before any request: the error icon
        // shows, nothing is started and no user id is stored.
        email.viewBinding.etEmail.setText("cara@mail")
        email.viewBinding.etPwd.setText("pw123456")
        email.viewBinding.tvLogin.performClick()
        assertTrue(AppDriver.waitUntil { email.viewBinding.ivError.isShown })
        assertNull(AppDriver.nextStarted(500))
        assertEquals(0L, SessionUtils.getUserId())
        email.viewBinding.etEmail.setText("cara@mail.com")
        // Correcting the address must hide the error icon again, without another tap on login.
        assertTrue(AppDriver.waitUntil { !email.viewBinding.ivError.isShown })
    }

    @Test
    fun emailRegister() {
        val email = emailLogin(login())
        email.viewBinding.tvRegister.performClick()
        val register = AppDriver.follow() as EmailRegisterActivity
        register.viewBinding.etEmail.setText("dan@mail.com")
        register.viewBinding.etPwd.setText("pw654321")
        register.viewBinding.tvLogin.performClick()
        assertSignedInToPermissionPage(register)
        // Registering stores exactly one account history entry, holding the new address.
        assertEquals("dan@mail.com", HiMetDatabase.getInstance().AccountHistoryDao().loadAllHistory()!!.single().email)
    }

    @Test
    fun reportSwitchesTheBackground() {
        val login = login()
        login.findViewById<View>(R.id.iv_report).performClick()
        // The report sheet is located as the first fragment whose view holds a recycler, and is
        // looked up again on each call since it is added after the tap.
        val list = { (login as FragmentActivity).supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.recycler) } }
        assertTrue(AppDriver.waitUntil { (list()?.adapter?.itemCount ?: 0) > 0 })
        val recycler = list()!!
        recycler.measure(0, 0); recycler.layout(0, 0, 1000, 1000)
        assertEquals("Pornography", (recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.item_email)).text)
        // Choosing the second reason must swap the login background from the first image to the
        // second and save that choice in StorageHelper.loginBg.
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppDriver.waitUntil(200) { false }
        assertTrue(login.findViewById<View>(R.id.iv_bg2).isShown)
        assertFalse(login.findViewById<View>(R.id.iv_bg1).isShown)
        assertTrue(StorageHelper.loginBg)
        // Reads the text of the latest toast; a toast with a custom view has the texts of its
        // TextView children joined, after AppDriver.describe(login).
        val toast = { ShadowToast.getTextOfLatestToast()?.toString() ?: (ShadowToast.getLatestToast()?.view as? ViewGroup)
            ?.let { AppDriver.describe(login) + (0 until it.childCount).joinToString { i -> ((it.getChildAt(i) as? TextView)?.text ?: "").toString() } } }
        assertTrue(AppDriver.waitUntil(2000) { toast()?.contains(login.getString(R.string.report_successful)) == true })
    }

    @Test
    fun termsOpenInTheWebPage() {
        val login = login()
        val agreement = login.findViewById<TextView>(R.id.tv_agreement)
        val spans = (agreement.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // The second clickable span in the agreement text is the one whose start must carry
        // HttpConfig.TERMS as the URL extra.
        spans[1].onClick(agreement)
        val next = AppDriver.nextStarted()!!
        assertEquals(HttpConfig.TERMS, next.getStringExtra(RouterKey.KEY_URL))
        val web = AppDriver.launch(next) as WebViewActivity
        assertEquals(login.getString(R.string.login_privacy_pollicy), web.viewBinding.nv.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(HttpConfig.TERMS, shadowOf(web.viewBinding.webView).lastLoadedUrl)
    }
}
