/*
 * Turns a Preferences flow into a Unit flow whose emissions signal that resultValue now holds the
 * latest preferences map.
 */
package com.gardalix.utils

import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PDUtilsAllFlow (
    private val upstream: Flow<Preferences>,
    private val resultValue: Ref.ObjectRef<Map<Preferences.Key<*>, Any>>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each Unit emitted during this collection follows an update of resultValue from one
        // upstream snapshot.
        upstream.collect(PDUtilsAllCollector(collector, resultValue))
    }
}
