/*
 * Sets resultValue to whether preferences hold an entry under key, looked up with a
 * string-set-typed key; it returns nothing itself.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.jvm.internal.Ref

fun containsStringSetKeyInPD(
    preferences: MutablePreferences,
    resultValue: Ref.BooleanRef,
    key: String
) {
    resultValue.element = preferences.contains(stringSetPreferencesKey(key))
}
