/*
 * Alternative splash screen on a plain AppCompatActivity. It sets a transparent status bar with
 * dark icons and a white navigation bar with dark icons. It then starts SplashVM, and when
 * appStarted turns true it opens the main page for a nonzero stored user id, or the login page
 * otherwise.
 */
package com.chat.himet.ui.splash

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.chat.himet.R
import com.chat.lib_common.utils.LogUtils
import com.chat.lib_common.utils.SessionUtils
import com.chat.himet.arouter.PageUtils
import com.gyf.immersionbar.ImmersionBar

class SplashNewActivity : AppCompatActivity() {
    private val viewModel by viewModels<SplashVM>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_new)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()  //透明状态栏
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.navigationBarDarkIcon(true)
        // The earlier ImmersionBar calls only configure the builder, and init applies them to the
        // window.
        immersionBar.init()





        viewModel.appStart()

        // LiveData hands the latest appStarted value to this observer even if it was set before
        // observing began.
        viewModel.appStarted.observe(this, {
            LogUtils.e("111111")
            if (it) {
                // A user id of 0 means no logged-in user, so the flow falls to the login page.
                if (SessionUtils.getUserId().toInt() != 0) {
                    PageUtils.main()
                } else {
                    PageUtils.login()
                }
            }
        })


    }
}
