/*
 * Sets resultValue to whether preferences hold an entry under key, looked up with an int-typed
 * key.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.jvm.internal.Ref

fun containsIntKeyInPD(
    preferences: MutablePreferences,
    resultValue: Ref.BooleanRef,
    key: String
) {
    resultValue.element = preferences.contains(intPreferencesKey(key))
}
