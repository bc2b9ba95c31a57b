/*
 * Sets the app up once per process start, and does the full setup only in the main process, whose
 * name equals the package name. onCreate initializes routing, storage, floating windows and the
 * task dispatcher, queues the startup tasks, and then registers foreground/background tracking and
 * activity lifecycle callbacks. Those callbacks keep ActivityManager's stack and its current
 * activity in step with the system and pass resume and pause on to Adjust. Two separate listeners
 * write HiMetAppManager.isAppReception, and the process-level one also starts the online check
 * each time the app returns to the foreground.
 */
package com.chat.himet.ui

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.adjust.sdk.Adjust
import com.alibaba.android.arouter.launcher.ARouter
import com.chat.himet.manager.UserHeartManager
import com.chat.himet.task.InitAdJustHelp
import com.chat.himet.task.InitAdid
import com.chat.himet.task.InitAgora
import com.chat.himet.task.InitAiHelp
import com.chat.himet.task.InitAppManagerTask
import com.chat.himet.task.InitHimetHelperTask
import com.chat.himet.task.InitRongManage
import com.chat.himet.task.InitToastTask
import com.chat.lib_common.manager.ActivityManager
import com.chat.lib_common.manager.AppFrontBack
import com.chat.lib_common.manager.AppFrontBackListener
import com.chat.lib_common.manager.HiMetAppManager
import com.chat.lib_common.utils.LogUtils
import com.chat.lib_common.utils.SharedPreferencesUtils
import com.chat.lib_common.utils.TipsToastUtil
import com.lzf.easyfloat.EasyFloat
import com.sum.stater.dispatcher.TaskDispatcher
import com.tencent.mmkv.MMKV

class HiMetApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed here, before onCreate, so classes in secondary dex files can load on older
        // platform versions.
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        val processName = processName()
        // Secondary processes, and a null name from a failed lookup, skip all setup.
        if (processName != null && processName == packageName) {
            ARouter.init(this)
            SharedPreferencesUtils.init(this)
            EasyFloat.init(this, false)
            MMKV.initialize(this)
            // TaskDispatcher.init must come before createInstance. The tasks are queued in this
            // order and started together.
            TaskDispatcher.init(this)
            TipsToastUtil.init(this)
            TaskDispatcher.createInstance()
                .addTask(InitHimetHelperTask(this))
                .addTask(InitAppManagerTask(this))
                .addTask(InitToastTask(this))
                .addTask(InitRongManage(this))
                .addTask(InitAgora(this))
                .addTask(InitAiHelp(this))
                .addTask(InitAdJustHelp(this))
                .addTask(InitAdid(this))
                .start()
            appFrontBackRegister()
            registerActivityLifecycle()
            LogUtils.e("application")
        }
    }

    /**
     * 获取进程名称
     * @return
     */
    fun processName(): String? {
        // API 28 and later provide Application.getProcessName, and older versions fall back to
        // reflection.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processNameApi28()
        } else {
            processNameReflect()
        }
    }

    fun processNameReflect(): String? {
        // Any reflection failure or non-String result becomes null, which onCreate treats as not
        // being the main process.
        return runCatching {
            @SuppressLint("PrivateApi") val ddmHandleAppName =
                Class.forName("android.app.ActivityThread", false, Application::class.java.classLoader)
                    .getDeclaredMethod(
                        "currentProcessName",
                    )
                    .apply { isAccessible = true }

            ddmHandleAppName.invoke(null) as? String
        }.getOrNull()
    }

    @TargetApi(Build.VERSION_CODES.P)
    private fun processNameApi28(): String? {
        return getProcessName()
    }

    private fun appFrontBackRegister() {
        AppFrontBack.register(this, object : AppFrontBackListener {
            override fun onFront(activity: Activity?) {
                LogUtils.d("onFront")
                HiMetAppManager.isAppReception = true
            }

            override fun onBack(activity: Activity?) {
                LogUtils.d("onBack")
                HiMetAppManager.isAppReception = false
            }
        })
    }

    private fun registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Pushing on create and popping on destroy keep ActivityManager's list matched to
                // live activities, which finishAllActivity in the web page's logout relies on.
                ActivityManager.push(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                ActivityManager.setActivity(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                ActivityManager.setActivity(activity)
                // Adjust session tracking follows each activity's resume and pause.
                Adjust.onResume();
            }

            override fun onActivityPaused(activity: Activity) {
                Adjust.onPause();
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityManager.pop(activity)
            }

        })
        // ProcessLifecycleOwner reports ON_START when the first activity starts and ON_STOP
        // shortly after the last one stops, which gives app-wide foreground state.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver{
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            private fun onAppForeground() {
                LogUtils.i("onAppForeground ")
                HiMetAppManager.isAppReception = true
                // Runs on every return to the foreground, and nothing in this class stops it when
                // the app goes to the background.
                UserHeartManager.startCheckOnline()
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            private fun onAppBackground() {
                LogUtils.i("onAppBackground ")
                HiMetAppManager.isAppReception = false
            }
        })
    }
}
