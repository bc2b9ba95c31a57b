/*
 * Adapts a Preferences flow so that each snapshot is passed downstream as its whole key-to-value
 * map from asMap.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AllPreferencesCollector(private val collector: FlowCollector<Map<Preferences.Key<*>, Any?>>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = collector.emit(value.asMap())

}
