/*
 * Minimal Task subclass with an empty run and no dependsOn or needWait override.
 */
package com.chat.himet.task

import com.sum.stater.task.Task

 class InitTaskA : Task() {

    override fun run() {}

}
