/*
 * Keeps the Application passed to init and reads the app's version name.
 */
package com.chat.lib_common.utils

import android.app.Application
import android.content.Context

object AppManager {
    private var app: Application? = null

    fun init(application: Application) {
        app = application
    }

    fun getAppVersionName(context: Context): String =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""

    /** Apps may not read the IMEI on current Android: none is sent. */
    fun getIMEI(): String = ""
}
