/*
 * Writes a String into MutablePreferences under a String key built from the given name.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal suspend fun MutablePreferences.putStringToPD(key: String, value: String) {
    this[stringPreferencesKey(key)] = value
}
