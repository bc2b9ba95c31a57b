/*
 * Each register call adds one lifecycle callback whose counter lives in the callback object, so
 * every registration keeps its own independent count.
 */
package com.chat.lib_common.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Front/back tracking by counting started activities: the first start is onFront, the last stop onBack. */
object AppFrontBack {
    fun register(application: Application, listener: AppFrontBackListener) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var started = 0

            override fun onActivityStarted(activity: Activity) {
                // The post-increment compares the old value, so only a start from 0 reports
                // onFront.
                if (started++ == 0) listener.onFront(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                // The guard keeps the count from going below 0 when a stop arrives for an activity
                // that started before registration.
                if (started > 0 && --started == 0) listener.onBack(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
