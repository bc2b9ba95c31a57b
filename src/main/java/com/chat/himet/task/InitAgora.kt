/*
 * Startup task that sets up the Agora SDK through AgoraManager.initAgora, with needWait returning
 * false.
 */
package com.chat.himet.task

import android.app.Application
import com.chat.himet.manager.AgoraManager
import com.sum.stater.task.Task

/**
 * @Description: 声网 <br>
 */
class InitAgora(val application: Application) : Task() {

    override fun run() {

        AgoraManager.initAgora(application)
    }

    override fun needWait() = false

}
