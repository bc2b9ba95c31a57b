/*
 * Sets up ARouter routing by calling ARouter.init with the Application. InitHimetHelperTask is the
 * one prerequisite listed by dependsOn.
 */
package com.chat.himet.task

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.sum.stater.task.Task

/**
 * @Description: 路由 <br>
 */
class InitArouterTask(val application: Application) : Task() {
    /**
     * A new single-entry list is built on every call.
     */
    override fun dependsOn(): MutableList<Class<out Task>>? {
        val list = mutableListOf<Class<out Task>>()
        list.add(InitHimetHelperTask::class.java)
        return list
    }

    override fun run() {
        ARouter.init(application);
    }

    /**
     * Returns true, unlike InitAgora, so the starter treats routing setup as a task to wait on.
     */
    override fun needWait(): Boolean {
        return true
    }
}
