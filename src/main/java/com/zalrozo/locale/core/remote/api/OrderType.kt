/*
 * Tells apart orders that are delivered from those picked up.
 */
package com.zalrozo.locale.core.remote.api

enum class OrderType {
    Delivery, Pickup
}
