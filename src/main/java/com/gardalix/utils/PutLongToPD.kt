/*
 * Writes a Long into MutablePreferences under a Long key built from the given name.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

internal suspend fun MutablePreferences.putLongToPD(key: String, value: Long) {
    this[longPreferencesKey(key)] = value
}
