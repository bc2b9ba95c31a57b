/*
 * Kotlin extension functions on nullable String that write the receiver to Android Log at info,
 * debug, error or verbose level, all gated by the global isDebug switch.
 */
package com.gardalix.utils

import android.util.Log

/**
 * 仅在 isDebug 为 true 时输出的日志
 */

public var isDebug: Boolean = true

/**
 * A null receiver or a false isDebug skips logging with no error; these variants use one fixed
 * tag.
 */
public fun String?.i() {
    if (isDebug && this != null) {
        Log.i("BaseLibraryLog", this)
    }
}

public fun String?.d() {
    if (isDebug && this != null) {
        Log.d("BaseLibraryLog", this)
    }
}

public fun String?.e() {
    if (isDebug && this != null) {
        Log.e("BaseLibraryLog", this)
    }
}

public fun String?.v() {
    if (isDebug && this != null) {
        Log.v("BaseLibraryLog", this)
    }
}

/**
 * Same checks, but the caller supplies the log tag.
 */
public fun String?.i(tag: String) {
    if (isDebug && this != null) {
        Log.i(tag, this)
    }
}

public fun String?.d(tag: String) {
    if (isDebug && this != null) {
        Log.d(tag, this)
    }
}

public fun String?.e(tag: String) {
    if (isDebug && this != null) {
        Log.e(tag, this)
    }
}

public fun String?.v(tag: String) {
    if (isDebug && this != null) {
        Log.v(tag, this)
    }
}
