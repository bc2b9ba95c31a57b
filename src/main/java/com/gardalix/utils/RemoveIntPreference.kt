/*
 * Edit block that deletes the int entry named key from the preferences and passes its old value
 * back through a holder the caller reads afterwards.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.jvm.internal.Ref

internal class RemoveIntPreference(
    private val resultValue: Ref.ObjectRef<Int?>,
    private val key: String
) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(
        mutablePreferences: MutablePreferences
    ): Unit {
        // The holder gets null if no entry was stored.
        resultValue.element = mutablePreferences.remove(intPreferencesKey(key))
        return Unit
    }
}
