/*
 * Static logging helpers that write to Android's Log only while isDebug is true. They use either
 * the fixed tag himet or a caller-supplied tag. The constructor is private and throws, so the
 * class is used only through its companion.
 */
package com.chat.himet.utils

import android.util.Log
import java.util.logging.Level
import java.util.logging.Logger

class ULog private constructor() {
    init {
        throw UnsupportedOperationException("cannot be instantiated")
    }

    companion object {
        private const val TAG = "himet"
        /**
         * Defaults to false, so nothing is logged until this is set.
         */
        var isDebug = false

        /**
         * Returns the shared java.util.logging Logger for the tag with its level set to OFF, so it
         * records nothing.
         */
        fun getLogger(tag: String): Logger{
            return Logger.getLogger(tag).apply {
                level = Level.OFF
            }
        }

        fun i(msg: String) {
            if (isDebug) Log.i(TAG, msg)
        }

        fun d(msg: String) {
            if (isDebug) Log.d(TAG, msg)
        }

        fun e(msg: String) {
            if (isDebug) Log.e(TAG, msg)
        }

        fun v(msg: String) {
            if (isDebug) Log.v(TAG, msg)
        }

        fun i(tag: String, msg: String) {
            if (isDebug) Log.i(tag, msg)
        }

        fun d(tag: String, msg: String) {
            if (isDebug) Log.d(tag, msg)
        }

        fun e(tag: String, msg: String) {
            if (isDebug) Log.e(tag, msg)
        }

        fun v(tag: String, msg: String) {
            if (isDebug) Log.v(tag, msg)
        }
    }
}
