package com.chat.himet.mine

import android.app.Activity
import android.webkit.WebView
import com.chat.himet.AppDriver
import com.chat.himet.R
import com.chat.himet.arouter.PageUtils
import com.chat.himet.arouter.RouterKey
import com.chat.himet.helper.StorageHelper
import com.chat.himet.ui.ActivityWebActivity
import com.chat.himet.ui.splash.SplashActivity
import com.chat.lib_common.config.HttpConfig
import com.chat.lib_common.utils.SessionUtils
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** The H5 activity page a server "Url" touch opens: its bridge handlers answer the page's calls. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private var n = 0

    @After
    fun finish() = AppDriver.finishScreens()

    @Before
    fun backend() {
        AppDriver.startBackend()
        BackendServer.reset()
    }

    private fun open(): Pair<Activity, WebView> {
        AppDriver.signIn()
        PageUtils.netClick("Url", "${HttpConfig.BASE_URL_PRODUCTS}h5/event.html", "Event")
        val page = AppDriver.follow()
        assertTrue(page is ActivityWebActivity)
        val web = page.findViewById<WebView>(R.id.web_content)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("${HttpConfig.BASE_URL_PRODUCTS}h5/event.html?t="))
        return page to web
    }

    /** The page calls [handler] through the bridge, as WebViewJavascriptBridge.callHandler does; the answer it gets back. */
    private fun ask(web: WebView, handler: String, data: String? = null, answered: Boolean = true): String? {
        val id = "cb_${++n}"
        val bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeNative")
        bridge.javaClass.getMethod("send", String::class.java).apply { isAccessible = true }
            .invoke(bridge, JSONObject().put("handlerName", handler).put("data", data).put("callbackId", if (answered) id else null).toString())
        var answer: String? = null
        if (!answered) AppDriver.waitUntil { true }
        if (answered) AppDriver.waitUntil(3000) {
            val js = shadowOf(web).lastEvaluatedJavascript ?: return@waitUntil false
            val m = JSONObject(JSONTokener(js.substringAfter("(").substringBeforeLast(")")).nextValue() as String)
            if (m.getString("responseId") == id) answer = m.optString("responseData")
            answer != null
        }
        return answer
    }

    @Test
    fun pageCallsAreAnswered() {
        val (page, web) = open()
        assertTrue(AppDriver.waitUntil { ask(web, "getConfig")!!.isNotEmpty() })
        val config = JSONObject(ask(web, "getConfig")!!)
        assertEquals(StorageHelper.h5Url, config.getString("cdnUrl"))
        assertEquals(HttpConfig.BASE_URL_PRODUCTS, config.getString("apiUrl"))
        assertEquals(SessionUtils.getUserId(), JSONObject(ask(web, "getUserInfo")!!).getJSONObject("baseInfoVO").getLong("userId"))
        assertTrue(ask(web, "getLocale")!!.startsWith("en"))
        assertTrue(ask(web, "getXinf")!!.isNotEmpty())
        ask(web, "go", """{"pageName":"userInfoPage","userId":"200001"}""", answered = false)
        assertEquals("200001", AppDriver.nextStarted()!!.getStringExtra(RouterKey.KEY_ID))
        ask(web, "close", answered = false)
        assertTrue(page.isFinishing)
    }

    @Test
    fun pageLogoutEndsTheSession() {
        val (page, web) = open()
        assertTrue(AppDriver.waitUntil { ask(web, "getUserInfo") != null }) // the page has loaded the user it logs out
        ask(web, "logout", answered = false)
        assertEquals(SplashActivity::class.java.name, AppDriver.nextStarted()!!.component!!.className)
        assertTrue(page.isFinishing)
        assertEquals(0L, SessionUtils.getUserId())
    }
}
