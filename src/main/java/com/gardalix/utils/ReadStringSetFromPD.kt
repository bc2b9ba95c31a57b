package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import kotlin.jvm.internal.Ref

fun readStringSetFromPD(preferences: Preferences, resultValue: Ref.ObjectRef<Set<String>>, key: String, defaultValue: Set<String>): Boolean {
    // An absent key yields defaultValue, and true is always returned regardless.
    resultValue.element = preferences[PreferencesKeys.stringSetKey(key)] ?: defaultValue
    return true
}
