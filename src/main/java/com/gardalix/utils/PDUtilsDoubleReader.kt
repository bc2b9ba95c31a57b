/*
 * A suspend predicate that writes the double stored under key into a shared DoubleRef and always
 * returns true.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlin.jvm.internal.Ref

internal class PDUtilsDoubleReader(
    private val resultValue: Ref.DoubleRef,
    private val key: String
) : suspend (Preferences) -> Boolean {
    override suspend fun invoke(preferences: Preferences): Boolean {
        // When the key is absent, the ref keeps its earlier value, which therefore serves as the
        // fallback.
        resultValue.element = preferences[doublePreferencesKey(key)]?: resultValue.element
        return true
    }
}
