package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doubleKey
import kotlinx.coroutines.flow.FlowCollector

class PDUtilsDoubleCollector (private val collector: FlowCollector<Double>, private val key: String, private val defaultValue: Any): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Non-Number defaults throw ClassCastException; an Int 2 becomes 2.0 as the fallback.
        collector.emit(value[doubleKey(key)]?: (defaultValue as Number).toDouble())
    }
}
