/*
 * Runs the app's launch screen. If it is opened as a fresh launcher entry on top of a task that
 * already exists, it closes at once. Otherwise initView asks SplashVM to start the app, and
 * initData watches the appStarted flag. When that flag turns true, doPath sends the user to the
 * main page or the login page, based on the stored user id, and then closes the splash.
 */
package com.chat.himet.ui.splash

import com.alibaba.android.arouter.facade.annotation.Route
import com.chat.himet.arouter.RouterPath
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.chat.himet.arouter.PageUtils
import com.chat.himet.databinding.ActivitySplashBinding
import com.chat.lib_common.base.BaseActivity
import com.chat.lib_common.ext.countDownCoroutines
import com.chat.lib_common.utils.LogUtils
import com.chat.lib_common.utils.SessionUtils

@Route(path = RouterPath.PATH_SPLASH)
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun getInflater(): (LayoutInflater) -> ActivitySplashBinding = ActivitySplashBinding::inflate

    /**
     * viewModels scopes SplashVM to this activity, so the one started in initView is the same one
     * observed in initData.
     */
    private val viewModel by viewModels<SplashVM>()
    override fun onCreate(savedInstanceState: Bundle?) {
        // 如果当前activity不是在任务栈的底部，并且其他task的Intent中包含category是“android.intent.category.LAUNCHER”，那么finish。
        super.onCreate(savedInstanceState)
        // A non-root splash launched with MAIN and LAUNCHER means the app already has a running
        // task; closing it keeps the existing screens in front instead of restarting the startup
        // flow.
        if (!this.isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.appStart()
    }

    override fun initClick() {

    }

    override fun initData() {
        // Navigation waits for the view model's appStarted; a false value keeps the splash
        // showing.
        viewModel.appStarted.observe(this, {
            LogUtils.e("111111")
            if (it) {
                doPath(0)
            }
        })
    }

    /**
     * Passes the time value and lifecycleScope to countDownCoroutines, with an empty first block
     * and the navigation as the trailing block.
     */
    private fun doPath(time: Int) {
        countDownCoroutines(time, lifecycleScope, {}) {
            // A stored id of 0 goes to login, and any other id, for example 42, goes to the main
            // page.
            if (SessionUtils.getUserId().toInt() != 0) {
                PageUtils.main()
            } else {
                PageUtils.login()
            }
            // Closing the splash keeps Back from returning to it after navigation.
            finish()
        }
    }


}
