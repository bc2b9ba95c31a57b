/*
 * A suspend predicate over Preferences that copies the boolean stored under key into a shared ref
 * and always returns true.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.jvm.internal.Ref

internal class PDUtilsBooleanReader(
    private val resultValue: Ref.BooleanRef,
    private val key: String
) : suspend (Preferences) -> Boolean {
    override suspend fun invoke(preferences: Preferences): Boolean {
        // A missing key leaves the ref unchanged, so the value the caller set beforehand acts as
        // the default.
        resultValue.element = preferences[booleanPreferencesKey(key)]?: resultValue.element
        return true
    }

}
