/*
 * Maps each Preferences snapshot to the int stored under key, or a fallback, and emits it
 * downstream.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class PDUtilsIntCollector (private val collector: FlowCollector<Int>, private val key: String, private val defaultValue: Any): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The fallback is used only for a missing key; a Double default 2.9 truncates to 2, and a
        // non-Number throws.
        collector.emit(value[intPreferencesKey(key)]?: (defaultValue as Number).toInt())
    }
}
