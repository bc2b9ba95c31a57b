/*
 * Holds the Application and the debug flag set by init; getApplication, getApplications and
 * application all read the lateinit field and throw if init has not run.
 */
package com.chat.lib_common.manager

import android.app.Application

object HiMetAppManager {
    private lateinit var app: Application
    private var isDebug = false

    var isAppReception = false

    /*
    * 初始化
    * */
    fun init(application: Application, isDebug: Boolean) {
        app = application
        this.isDebug = isDebug
    }

    val application: Application @JvmName("application") get() = app

    fun getApplication(): Application {
        return app
    }

    fun getApplications(): Application {
        return app
    }

    fun isDebug() = isDebug
}
