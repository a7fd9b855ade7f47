/*
 * Factory object that creates a fresh FlowBus events receiver on every call.
 */
package com.zalrozo.locale.feature.pay

import me.kosert.flowbus.EventsReceiver

private object PaymentEventsReceiverFactory : () -> EventsReceiver {
    override fun invoke(): EventsReceiver = EventsReceiver()
}
