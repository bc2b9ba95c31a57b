/*
 * Copies the float stored under key into resultValue.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlin.jvm.internal.Ref

fun readFloatFromPD(preferences: Preferences, resultValue: Ref.FloatRef, key: String): Boolean {
    // A missing key leaves element unchanged, so the caller must preset the fallback.
    resultValue.element = preferences[floatPreferencesKey(key)] ?: resultValue.element
    return true
}
