/*
 * Adapts a Preferences flow into a Boolean flow by reading one named Boolean key from each
 * snapshot it receives.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceCollector(private val collector: FlowCollector<Boolean>,
                                 private val key: String,
                                 private val defaultValue: Boolean) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields defaultValue, so each snapshot produces exactly one Boolean
        // downstream.
        collector.emit(value[booleanPreferencesKey(key)] ?: defaultValue)
    }

}
