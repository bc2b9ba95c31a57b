/*
 * Stores the full key-to-value map of each DataStore Preferences snapshot in a shared ref, then
 * passes a Unit signal downstream.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class PDUtilsAllCollector(
    private val collector: FlowCollector<Unit>,
    private val resultValue: Ref.ObjectRef<Map<Preferences.Key<*>, Any>>
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        resultValue.element = value.asMap()
        // The ref is written before the Unit is emitted, so anything reacting to the signal reads
        // the map from the current snapshot.
        collector.emit(Unit)
    }

}
