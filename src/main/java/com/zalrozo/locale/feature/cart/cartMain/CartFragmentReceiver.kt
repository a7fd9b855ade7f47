/*
 * Creates a new flowbus EventsReceiver each time it is invoked.
 */
package com.zalrozo.locale.feature.cart.cartMain

import me.kosert.flowbus.EventsReceiver

internal object CartFragmentReceiver : () -> EventsReceiver {
    override fun invoke(): EventsReceiver = EventsReceiver()
}
