/*
 * A suspend predicate that writes the string stored under key, or a default, into a shared ref and
 * always returns true.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref

internal class PDUtilsStringReader(
    private val resultValue: Ref.ObjectRef<String>,
    private val key: String,
    private val defaultValue: Any
) : suspend (Preferences) -> Boolean {
    override suspend fun invoke(preferences: Preferences): Boolean {
        // A missing key writes defaultValue, which must be a String or the cast throws, so the
        // ref's earlier value is never kept.
        resultValue.element = preferences[stringPreferencesKey(key)]?: defaultValue as String
        return true
    }

}
