/*
 * Sets resultValue to whether preferences hold an entry under key, looked up with a boolean-typed
 * key.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.jvm.internal.Ref

fun containsBooleanKeyInPD(
    preferences: MutablePreferences,
    resultValue: Ref.BooleanRef,
    key: String
) {
    resultValue.element = preferences.contains(booleanPreferencesKey(key))
}
