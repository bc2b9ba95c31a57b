/*
 * Startup task holding the Application, with no dependsOn or needWait override.
 */
package com.chat.himet.task

import android.app.Application
import com.sum.stater.task.Task

class InitFirBase(val application: Application) : Task() {


    override fun run() {
    }
}
