/*
 * Logs any value under one tag; a null message is written as "null".
 */
package com.chat.lib_common.utils

import android.util.Log

object LogUtils {
    private const val TAG = "HiMet"

    fun e(msg: Any?) {
        Log.e(TAG, msg.toString())
    }

    fun i(msg: Any?) {
        Log.i(TAG, msg.toString())
    }

    fun d(msg: Any?) {
        Log.d(TAG, msg.toString())
    }
}
