/*
 * Creates a new EventsReceiver on every call, so no instance is shared between callers.
 */
package com.zalrozo.locale.feature.product.customization

import me.kosert.flowbus.EventsReceiver

internal object EventsReceiverProvider : () -> EventsReceiver {

    override fun invoke() = EventsReceiver()
}
