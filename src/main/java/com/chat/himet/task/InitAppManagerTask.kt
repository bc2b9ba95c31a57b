/*
 * Startup task that passes the Application to AppManager.init. It lists InitHimetHelperTask as its
 * only prerequisite, so HiMetAppManager.init is scheduled to run first.
 */
package com.chat.himet.task

import android.app.Application
import com.chat.lib_common.utils.AppManager
import com.sum.stater.task.Task

class InitAppManagerTask(val application: Application):Task() {

    override fun dependsOn(): MutableList<Class<out Task>>? {
        val list = mutableListOf<Class<out Task>>()
        list.add(InitHimetHelperTask::class.java)
        return list
    }

    override fun run() {
        AppManager.init(application)
    }

}
