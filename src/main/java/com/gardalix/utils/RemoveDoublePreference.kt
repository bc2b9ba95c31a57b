/*
 * Edit block that deletes the double entry named key from the preferences and passes its old value
 * back through a holder the caller reads afterwards.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlin.jvm.internal.Ref

internal class RemoveDoublePreference(
    private val resultValue: Ref.ObjectRef<Double?>,
    private val key: String
) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(
        mutablePreferences: MutablePreferences
    ): Unit {
        // The holder gets null if no entry was stored.
        resultValue.element = mutablePreferences.remove(doublePreferencesKey(key))
        return Unit
    }
}
