/*
 * Maps each Preferences snapshot to the long stored under key, or a fallback, and emits it
 * downstream.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class PDUtilsLongCollector (private val collector: FlowCollector<Long>, private val key: String, private val defaultValue: Any): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Any Number works as the fallback, for example Int 5 becomes 5L; it applies only when the
        // key is absent.
        collector.emit(value[longPreferencesKey(key)]?: (defaultValue as Number).toLong())
    }
}
