/*
 * Sets resultValue to whether preferences hold an entry under key, looked up with a double-typed
 * key.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlin.jvm.internal.Ref

fun containsDoubleKeyInPD(
    preferences: MutablePreferences,
    resultValue: Ref.BooleanRef,
    key: String
) {
    resultValue.element = preferences.contains(doublePreferencesKey(key))
}
