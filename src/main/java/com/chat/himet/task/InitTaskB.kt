/*
 * Minimal Task subclass whose run makes no calls, with no dependsOn or needWait override.
 */
package com.chat.himet.task

import com.sum.stater.task.Task

class InitTaskB : Task() {

    override fun run() {

    }
}
