/*
 * String constants, compared by value with what the backend returns.
 */
package com.chat.lib_common.constant

/** The backend's verdicts on a checked message or picture (MsgInfo.resultCode). */
object ValidateResult {
    const val PASS = "PASS"
    const val ONLY = "ONLY"
}
