package com.chat.himet

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chat.himet.ext.dataConvert
import com.chat.himet.form.EmailLoginForm
import com.chat.himet.form.EmailRegisterForm
import com.chat.himet.helper.StorageHelper
import com.chat.himet.manager.UserHeartManager
import com.chat.himet.services.NetService
import com.chat.lib_common.bean.Session
import com.chat.lib_common.manager.ActivityManager
import com.chat.lib_common.net.Requests
import com.chat.lib_common.net.interceptors.HeaderInfoHelper
import com.chat.lib_common.utils.SessionUtils
import kotlinx.coroutines.runBlocking
import com.chat.lib_common.utils.EventBusUtil
import io.rong.imlib.RongIMClient
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer

/**
 * Does the host's part, as Android would: starts activities from their intents, runs the main
 * looper while the app waits on the backend replacement, and reports what a screen shows.
 */
object AppDriver {
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * The backend replacement on this machine, with request encryption off (no server key here),
     * and the app installed as Android installs it: signed, in a new process with no activity yet.
     */
    fun startBackend() {
        ActivityManager.setActivity(null)
        UserHeartManager.stopBeat()
        RongIMClient.reset()
        EventBusUtil.bus.let { bus -> // a new process: no screen of an earlier test stays on the bus
            val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
            (subscribers.get(bus) as Map<*, *>).keys.toList().forEach { bus.unregister(it) }
            bus.removeAllStickyEvents()
        }
        BackendServer.ensureStarted()
        HeaderInfoHelper.setEncryptedTag(false)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("3082010a0282010100"))
    }

    /** A user signed in as the e-mail screens leave one: login, registering the address the first time, then myInfo. */
    fun signIn(email: String = "user${System.nanoTime()}@test.io", password: String = "secret1"): Session = runBlocking {
        val net = Requests.create(NetService::class.java)
        var session = net.emailLogin(EmailLoginForm("Email", email, password)).dataConvert()
        if (!session.regComplete) session = net.emailRegister(EmailRegisterForm("Email", email = email)).dataConvert()
        SessionUtils.setSession(session)
        net.getMyInfo().dataConvert().also { SessionUtils.setSession(it) }
    }

    /** Signs in, starts the app from its launcher and follows the splash to the main screen (permissions given). */
    fun startSignedIn(email: String = "user${System.nanoTime()}@test.io"): Activity {
        signIn(email)
        StorageHelper.permissionX = true
        launch(launcherIntent())
        return follow()
    }

    /** Starts the activity the app asked for next. */
    fun follow(timeoutMs: Long = 10_000): Activity = launch(nextStarted(timeoutMs) ?: error("no activity was started"))

    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return start(cls, intent).get()
    }

    /** Creates, starts and resumes [cls] from [intent], as Android does; [finishScreens] takes it down. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).also { screens.add(it) }.setup()

    /** At a test's end, as when Android ends the process: each screen left takes pause, stop and destroy, newest first. */
    fun finishScreens() {
        screens.asReversed().forEach { c ->
            val state = (c.get() as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.DESTROYED
            if (state == Lifecycle.State.RESUMED) c.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop()
            if (state.isAtLeast(Lifecycle.State.CREATED)) c.destroy()
        }
        screens.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [done] holds or [timeoutMs] passes. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** A pull-to-refresh as the user's drag ends one: the spinner shows and the page's listener runs. */
    fun pullToRefresh(swipe: SwipeRefreshLayout) {
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The next activity the app asked to start, waiting for it up to [timeoutMs]. */
    fun nextStarted(timeoutMs: Long = 10_000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        waitUntil(timeoutMs) { next = app.nextStartedActivity; next != null }
        return next
    }

    /** The activity's name, then each shown view that has an id or a text. */
    fun describe(activity: Activity): String = buildString {
        appendLine("== ${activity.javaClass.name}")
        fun walk(v: View) {
            if (!v.isShown) return
            val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (id != null || text != null) appendLine("  ${id ?: "-"}${text?.let { " \"$it\"" } ?: ""}")
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
    }
}
