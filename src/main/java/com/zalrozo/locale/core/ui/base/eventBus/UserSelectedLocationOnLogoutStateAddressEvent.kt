/*
 * Carries coordinates, order type and location name picked while the user is logged out.
 */
package com.zalrozo.locale.core.ui.base.eventBus

import com.zalrozo.locale.core.remote.api.OrderType

class UserSelectedLocationOnLogoutStateAddressEvent(
    val lat: Double,
    val lng: Double,
    val orderType: OrderType,
    val locationName: String,
)
