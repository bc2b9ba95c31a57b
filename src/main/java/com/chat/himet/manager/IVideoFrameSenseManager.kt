/*
 * One process-wide flag, exposed to Java as a plain static field.
 */
package com.chat.himet.manager

/** Whether the next first remote video frame is reported as a render success (once per arming). */
object IVideoFrameSenseManager {
    @JvmField
    var renderVideoState = true
}
