/*
 * Calls HiMetAppManager.init with the Application and false. InitAppManagerTask and
 * InitArouterTask name this task as their prerequisite.
 */
package com.chat.himet.task

import android.app.Application
import com.chat.lib_common.manager.HiMetAppManager
import com.sum.stater.task.Task

class InitHimetHelperTask(val application: Application):Task() {

    override fun run() {
        HiMetAppManager.init(application,false)
    }
}
