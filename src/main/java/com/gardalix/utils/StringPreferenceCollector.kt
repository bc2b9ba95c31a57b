/*
 * Adapts a Preferences flow into a String flow by reading one named String key from each snapshot
 * it receives.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceCollector(private val collector: FlowCollector<String>,
                                private val key: String,
                                private val defaultValue: String) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is absent, defaultValue is emitted instead, so downstream never receives
        // null.
        collector.emit(value[stringPreferencesKey(key)] ?: defaultValue)
    }
}
