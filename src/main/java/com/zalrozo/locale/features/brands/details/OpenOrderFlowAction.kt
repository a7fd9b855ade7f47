/*
 * Opens the next step of the order flow. Guests go to the locate-me address screen. Other users go
 * to the address screen for delivery or to the store screen for pickup.
 */
package com.zalrozo.locale.features.brands.details

import com.zalrozo.locale.core.remote.api.OrderType

private class OpenOrderFlowAction(private val fragment: BrandDetailsFragment) : () -> Unit {
    override operator fun invoke() {
        // Branches are checked in order, so the guest check wins over the order type. Any other
        // order type does nothing.
        when {
            fragment.viewModel.preferencesHelper.isGuestUser -> fragment.viewModel.startOrderAddressFromLocateMeScreen()
            fragment.viewModel.orderLocationState.value.orderType == OrderType.Delivery -> fragment.viewModel.startOrderAddressScreen()
            fragment.viewModel.orderLocationState.value.orderType == OrderType.Pickup -> fragment.viewModel.startOrderStoreScreen()
        }
    }
}
