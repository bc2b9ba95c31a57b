/*
 * Initializes Fresco's image pipeline with the Application, keeping Task's default dependency and
 * wait settings.
 */
package com.chat.himet.task

import android.app.Application
import com.facebook.drawee.backends.pipeline.Fresco
import com.sum.stater.task.Task

/**
 * Describe: <br> 第三库初始化
 */
class InitFiresco(val application: Application):Task() {

    override fun run() {
        //库初始化
        Fresco.initialize(application)
    }
}
