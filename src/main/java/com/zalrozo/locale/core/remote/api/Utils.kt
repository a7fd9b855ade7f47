/*
 * Maps server codes to OrderType; any other code, including a different letter case, throws
 * IllegalStateException.
 */
package com.zalrozo.locale.core.remote.api

fun orderTypeByCode(code: String): OrderType {
    return when (code) {
        "delivery" -> OrderType.Delivery
        "pickup" -> OrderType.Pickup
        else -> throw IllegalStateException("Order type `$code` not mapped")
    }
}
