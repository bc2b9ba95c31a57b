/*
 * Maps each Preferences snapshot to the double stored under key, or a fallback, and emits it
 * downstream.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class PDUtilsDoubleCollector (private val collector: FlowCollector<Double>, private val key: String, private val defaultValue: Any): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The fallback is used only when the key is absent and must be a Number, or the cast
        // throws; an Int default 3 becomes 3.0.
        collector.emit(value[doublePreferencesKey(key)]?: (defaultValue as Number).toDouble())
    }
}
