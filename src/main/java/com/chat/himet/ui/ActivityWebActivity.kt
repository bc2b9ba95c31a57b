/*
 * Hosts a bridged web page inside an activity and exposes native actions to its scripts. initView
 * sizes the status-bar spacer, requests user info, adds a timestamp query to the page address and
 * loads it, then initWeb registers handlers for closing, logout, device info, config, locale and
 * navigation. initData registers getUserInfo only after the view model delivers a non-null
 * session. Both that handler and the getConfig answer depend on userInfo being set, and until then
 * getConfig replies with an empty string. Activity results are passed on to the web view.
 */
package com.chat.himet.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivityWeb2Binding
import com.chat.himet.helper.StorageHelper
import com.chat.himet.manager.UserHeartManager
import com.chat.himet.ui.main.MainVM
import com.chat.himet.utils.roonutils.RongManage
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.bean.Session
import com.chat.lib_common.bean.WebConfig
import com.chat.lib_common.config.HttpConfig
import com.chat.lib_common.manager.ActivityManager
import com.chat.lib_common.net.interceptors.HeaderInfoHelper
import com.chat.lib_common.utils.SessionUtils
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import io.rong.imlib.RongIMClient
import org.json.JSONObject
import java.util.Locale

@Route(path = RouterPath.ActivityWebActivity)
class ActivityWebActivity : BaseActivity<ActivityWeb2Binding>() {

    /**
     * Set only by the observer in initData, and null until the first user info arrives.
     */
    private var userInfo: Session? = null
    private val mainVm: MainVM by viewModels()
    override fun getInflater(): (LayoutInflater) -> ActivityWeb2Binding {
        return ActivityWeb2Binding::inflate
    }
    var gson = Gson()
    /**
     * Empty by default, so initView reads the address from the url extra; a non-empty value set
     * before initView is kept instead.
     */
    var webUrl: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        val spaceStatusBarLp = viewBinding.spaceStatusBar.layoutParams
        spaceStatusBarLp.height = ImmersionBar.getStatusBarHeight(this)
        viewBinding.spaceStatusBar.layoutParams = spaceStatusBarLp
        mainVm.getUserInfo_2()
        if (webUrl.isEmpty()) {
            webUrl = intent.getStringExtra("url").toString()
        }
        // Appends a timestamp parameter so every load uses a distinct address, e.g. page?a=1
        // becomes page?a=1&t=<millis> while page becomes page?t=<millis>.
        webUrl += if (webUrl.contains("?")){
            "&t=" + System.currentTimeMillis()
        }else {
            "?t=" + System.currentTimeMillis()
        }
        viewBinding.webContent.loadUrl(webUrl)
        initWeb()
    }

    private fun initWeb() {
        viewBinding.webContent.registerHandler(
            "close",
            object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction?) {
                    finish()
                }
            })

        viewBinding.webContent.registerHandler(
            "logout",
            object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction?) {
                    // The session, the heartbeat and the IM connection are torn down before every
                    // activity is finished and the splash route is opened.
                    finish()
                    SessionUtils.clearSession()
                    UserHeartManager.stopBeat()
                    // Logs out of the IM client only when it is currently connected.
                    if (RongIMClient.getInstance().currentConnectionStatus
                        == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                    ) {
                        RongManage.rongLogout()
                    }
                    ActivityManager.finishAllActivity {
                        // 返回启动页
                        ARouter.getInstance().build(RouterPath.PATH_SPLASH).navigation()
                    }
                }
            })

        viewBinding.webContent.registerHandler(
            "getXinf",
            object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction?) {
                    function!!.onCallBack(HeaderInfoHelper.getMobileDeviceInfoToJson(false))
                }
            })

        viewBinding.webContent.registerHandler(
            "getConfig",
            object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction?) {
                    val webConfig = WebConfig(StorageHelper.h5Url, HttpConfig.BASE_URL_PRODUCTS)
                    // Answers an empty string until initData has stored user info; afterwards it
                    // returns the h5 and products base addresses as JSON.
                    function!!.onCallBack(if (userInfo != null) gson.toJson(webConfig) else "")
                }
            })

        // Keeps at most the first five characters of the default locale, e.g. en_US_POSIX becomes
        // en_US. Any value containing ar is then mapped to ar_AE. It is computed once, when the
        // handlers are registered.
        var locale = if (Locale.getDefault().toString().length > 5) Locale.getDefault().toString()
            .substring(0, 5) else Locale.getDefault().toString()
        if (locale.contains("ar")) {
            locale = "ar_AE"
        }
        viewBinding.webContent.registerHandler(
            "getLocale",
            object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction?) {
                    function!!.onCallBack(locale)
                }
            })

        viewBinding.webContent.registerHandler(
            "go",
            object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction?) {
                     // Expects JSON with a pageName. Only userInfoPage is acted on, opening the
                     // detail page for its userId, and other names do nothing.
                     val jObject = JSONObject(data)
                    val pageName: String = jObject.getString("pageName")
                    if (pageName == "userInfoPage"){
                        val userId: String = jObject.getString("userId")
                        PageUtils.anchorDetail(userId)
                    }

                }
            })
    }

    override fun initData() {
        // user info init
        mainVm.userInfo.observe(this){
            if (it != null) {
                // Posting null marks the value as consumed; that null then reaches this observer
                // and is skipped by the check above.
                mainVm.userInfo.postValue(null)
                userInfo = it
                val userInfoJson = if (userInfo != null) gson.toJson(userInfo) else ""
                // The JSON is captured at registration, so each later non-null value re-registers
                // the handler with fresh data.
                viewBinding.webContent.registerHandler(
                    "getUserInfo",
                    object : BridgeHandler {
                        override fun handler(data: String?, function: CallBackFunction?) {
                            function!!.onCallBack(userInfoJson)
                        }
                    })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets the web view finish any request it started that returns through an activity result.
        viewBinding.webContent.onActivityResult(requestCode, resultCode, data)
    }

}
