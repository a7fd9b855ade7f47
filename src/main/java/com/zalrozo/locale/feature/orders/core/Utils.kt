/*
 * Maps an order status code string to an OrderDeliveryState.
 */
package com.zalrozo.locale.feature.orders.core

import com.zalrozo.locale.feature.orders.core.models.OrderDeliveryState

/**
 * Several codes share a state: "preparing" and "processing" both give InProgress, and three codes
 * give Voided.
 */
fun orderStateByCode(code: String): OrderDeliveryState {
    // Matching is case-sensitive, so "Completed" falls to Scheduled.
    return when (code) {
        "preparing" -> OrderDeliveryState.InProgress
        "processing" -> OrderDeliveryState.InProgress
        "delivering" -> OrderDeliveryState.Delivering
        "completed" -> OrderDeliveryState.Completed
        "speed_line_failed" -> OrderDeliveryState.Voided

        //Payment failed and voided
        "voided" -> OrderDeliveryState.Voided
        "failed" -> OrderDeliveryState.Voided

        // Unknown values get scheduled
        else -> OrderDeliveryState.Scheduled
    }

}
