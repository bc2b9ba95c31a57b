/*
 * Sets resultValue to whether preferences hold an entry under key, looked up with a string-typed
 * key.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref

fun containsStringKeyInPD(
    preferences: MutablePreferences,
    resultValue: Ref.BooleanRef,
    key: String
) {
    resultValue.element = preferences.contains(stringPreferencesKey(key))
}
