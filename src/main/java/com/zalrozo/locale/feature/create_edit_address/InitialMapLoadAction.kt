/*
 * Asks the view model for delivery areas and user location details, both for the fragment's
 * current midLatLng.
 */
package com.zalrozo.locale.feature.create_edit_address

class InitialMapLoadAction(
    private val fragment: CreateEditAddressFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getDeliveryAreas(fragment.midLatLng)
        fragment.viewModel.getUserLocationDetails(fragment.midLatLng)
    }
}
