/*
 * Holds the app's single EventBus and wraps registration so that repeated register or unregister
 * calls do nothing.
 */
package com.chat.lib_common.utils

import com.chat.himet.eventbus.index.lib_commonEventIndex
import com.chat.lib_common.bean.Event
import org.greenrobot.eventbus.EventBus

object EventBusUtil {
    /** The app's bus, with the generated subscriber index of the base classes installed. */
    val bus: EventBus by lazy {
        // installDefaultEventBus throws if the default bus already exists; the fallback then uses
        // that existing default, which lacks this index.
        runCatching { EventBus.builder().addIndex(lib_commonEventIndex()).installDefaultEventBus() }
            .getOrElse { EventBus.getDefault() }
    }

    fun register(subscriber: Any) {
        // EventBus throws when a subscriber registers twice, and this check prevents that.
        if (!bus.isRegistered(subscriber)) bus.register(subscriber)
    }

    fun unregister(subscriber: Any) {
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }

    fun sendEvent(event: Event<*>) = bus.post(event)

    fun sendStickyEvent(event: Event<*>) = bus.postSticky(event)
}
