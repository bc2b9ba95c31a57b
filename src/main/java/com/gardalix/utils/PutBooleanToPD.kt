/*
 * Writes a Boolean into MutablePreferences under a Boolean key built from the given name.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal suspend fun MutablePreferences.putBooleanToPD(key: String, value: Boolean) {
    this[booleanPreferencesKey(key)] = value
}
