/*
 * Edit block that deletes the string-set entry named key from the preferences and passes its old
 * set back through a holder the caller reads afterwards.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.jvm.internal.Ref

internal class RemoveStringSetPreference(
    private val resultValue: Ref.ObjectRef<Set<String>?>,
    private val key: String
) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(
        mutablePreferences: MutablePreferences
    ): Unit {
        // The holder gets null if no set was stored under key.
        resultValue.element = mutablePreferences.remove(stringSetPreferencesKey(key))
        return Unit
    }
}
