/*
 * Builds a new EventsReceiver on every invoke, so each caller gets its own receiver.
 */
package com.zalrozo.locale.features.brands.details

import me.kosert.flowbus.EventsReceiver

private object BrandDetailsEventsReceiverProvider : () -> EventsReceiver {
    override operator fun invoke() = EventsReceiver()
}
