/*
 * Writes an Int into MutablePreferences under an Int key built from the given name.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal suspend fun MutablePreferences.putIntToPD(key: String, value: Int) {
    this[intPreferencesKey(key)] = value
}
