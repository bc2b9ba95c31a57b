/*
 * Writes a Float into MutablePreferences under a Float key built from the given name.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

internal suspend fun MutablePreferences.putFloatToPD(key: String, value: Float) {
    this[floatPreferencesKey(key)] = value
}
