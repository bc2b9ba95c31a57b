/*
 * Copies the int stored under key into resultValue.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.jvm.internal.Ref

fun readIntFromPD(preferences: Preferences, resultValue: Ref.IntRef, key: String): Boolean {
    // A missing key leaves element unchanged, so presetting it to 7 yields 7.
    resultValue.element = preferences[intPreferencesKey(key)] ?: resultValue.element
    return true
}
