package com.chat.himet.utils

/**
 * File-level state shared within this module; it starts as false and 0.
 */
internal var isUnzipping = false
internal var fileLock = 0
