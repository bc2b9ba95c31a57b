/*
 * Startup task that passes the Application to ToastUtils.init and returns true from needWait.
 */
package com.chat.himet.task

import android.app.Application
import com.chat.lib_common.utils.ToastUtils
import com.sum.stater.task.Task

/**
 * @Description: ToastUtils初始化 <br>
 */
class InitToastTask(val application: Application):Task() {

    override fun run() {
        ToastUtils.init(application)
    }

    override fun needWait(): Boolean {
        return true
    }

}
