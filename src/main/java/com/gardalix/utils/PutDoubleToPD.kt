/*
 * Writes a Double into MutablePreferences under a Double key built from the given name.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

internal suspend fun MutablePreferences.putDoubleToPD(key: String, value: Double) {
    this[doublePreferencesKey(key)] = value
}
