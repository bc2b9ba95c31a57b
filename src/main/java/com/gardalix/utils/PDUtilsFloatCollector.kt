/*
 * Maps each Preferences snapshot to the float stored under key, or a fallback, and emits it
 * downstream.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class PDUtilsFloatCollector(
    private val collector: FlowCollector<Float>,
    private val key: String,
    private val defaultValue: Any
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The fallback must be a Number, or the cast throws ClassCastException; a Double default
        // 0.5 is narrowed to 0.5f.
        collector.emit(value[floatPreferencesKey(key)] ?: (defaultValue as Number).toFloat())
    }
}
