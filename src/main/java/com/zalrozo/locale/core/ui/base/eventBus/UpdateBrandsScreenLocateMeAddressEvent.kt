/*
 * Carries an address name and a delivery flag for the brands screen.
 */
package com.zalrozo.locale.core.ui.base.eventBus

class UpdateBrandsScreenLocateMeAddressEvent(
    val addressName: String,
    val isDelivery: Boolean
)
