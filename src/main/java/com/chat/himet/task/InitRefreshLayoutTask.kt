/*
 * Startup task with no constructor arguments, whose needWait returns true and whose run makes no
 * calls.
 */
package com.chat.himet.task

import com.sum.stater.task.Task

class InitRefreshLayoutTask :Task() {

    override fun run() {

    }

    override fun needWait(): Boolean {
        return true
    }
}
