/*
 * Sets resultValue to whether preferences hold an entry under key, looked up with a long-typed
 * key.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref

fun containsLongKeyInPD(
    preferences: MutablePreferences,
    resultValue: Ref.BooleanRef,
    key: String
) {
    resultValue.element = preferences.contains(longPreferencesKey(key))
}
