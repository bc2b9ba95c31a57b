/*
 * Startup task that hands the Application to RongManage.initRong and reports needWait as true.
 */
package com.chat.himet.task

import android.app.Application
import com.chat.himet.utils.roonutils.RongManage
import com.sum.stater.task.Task

/**
 * @Description: RongManage <br>
 */
class InitRongManage(val application: Application) : Task() {

    override fun run() {
        RongManage.initRong(application)
    }

    override fun needWait() = true

}
