/*
 * Copies the long stored under key into resultValue.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref

fun readLongFromPD(preferences: Preferences, resultValue: Ref.LongRef, key: String): Boolean {
    // A missing key leaves element unchanged, so the caller must preset the fallback.
    resultValue.element = preferences[longPreferencesKey(key)] ?: resultValue.element
    return true
}
