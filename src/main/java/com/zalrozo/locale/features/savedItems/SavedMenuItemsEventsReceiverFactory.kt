/*
 * Produces a new flowbus EventsReceiver on every call, never a shared one.
 */
package com.zalrozo.locale.features.savedItems

import me.kosert.flowbus.EventsReceiver

internal object SavedMenuItemsEventsReceiverFactory : () -> EventsReceiver {
    override fun invoke(): EventsReceiver = EventsReceiver()
}
