/*
 * Adapts a Preferences flow into a flow of string sets by reading one named key from each snapshot
 * it receives.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class StringSetPreferenceCollector(private val collector: FlowCollector<Set<String>>, private val key: String,
                                   private val defaultValue: Set<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is absent, defaultValue is emitted instead, so downstream never receives
        // null.
        collector.emit(value[stringSetPreferencesKey(key)] ?: defaultValue)
    }
}
