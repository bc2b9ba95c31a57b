/*
 * Starts the Adjust attribution SDK as a startup task. run builds an AdjustConfig for the
 * production environment and attaches listeners that log session and event tracking results. It
 * then hands the config to Adjust.onCreate, and the task reports needWait as true.
 */
package com.chat.himet.task

import android.app.Application
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnSessionTrackingSucceededListener
import com.sum.stater.task.Task

/**
 * @Description: Adjust 数据统计对接. <br>
 */
class InitAdJustHelp(val application: Application) : Task() {


    override fun run() {

        val appToken = "YOUR_ADJUST_APP_TOKEN"
        // The production constant points the SDK at the live Adjust backend rather than the
        // sandbox.
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION

        val config = AdjustConfig(application, appToken, environment)

        // Verbose level makes the SDK print all of its own diagnostic output to logcat.
        config.setLogLevel(LogLevel.VERBOSE)

        // Each tracking callback writes its result object to the error log under the tag "@@" and
        // changes no state.
        config.onSessionTrackingSucceededListener = object : OnSessionTrackingSucceededListener {
            override fun onFinishedSessionTrackingSucceeded(adjustSessionSuccess: AdjustSessionSuccess?) {
                Log.e("@@", "onFinishedSessionTrackingSucceeded: $adjustSessionSuccess")
            }
        }

        config.setOnSessionTrackingFailedListener {
            Log.e("@@", "setOnSessionTrackingFailedListener: $it")
        }

        config.setOnEventTrackingFailedListener {
            Log.e("@@", "setOnEventTrackingFailedListener: $it")
        }

        config.setOnEventTrackingSucceededListener {
            Log.e("@@", "setOnEventTrackingSucceededListener: $it")
        }

        // Called last so the config already carries the log level and all four listeners when the
        // SDK reads it.
        Adjust.onCreate(config)
    }

    override fun needWait() = true
}
