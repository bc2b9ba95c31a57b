/*
 * Sends the user to the system's wireless settings.
 */
package com.chat.lib_common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings

object NetworkHelper {
    /** Opens the system's network settings. */
    fun toNetworkSetting(context: Context) {
        val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A device with no such settings screen throws ActivityNotFoundException, which is logged
        // rather than thrown.
        runCatching { context.startActivity(intent) }.onFailure { LogUtils.e(it) }
    }
}
