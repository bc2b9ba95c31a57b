/*
 * Copies the string set stored under key into resultValue and returns true.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.jvm.internal.Ref

fun readStringSetFromPD(preferences: Preferences, resultValue: Ref.ObjectRef<Set<String>>, key: String, defaultValue: Set<String>): Boolean {
    // Unlike the float, int and long readers, a missing key overwrites element with defaultValue
    // instead of keeping its prior value.
    resultValue.element = preferences[stringSetPreferencesKey(key)] ?: defaultValue
    return true
}
