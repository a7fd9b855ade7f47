/*
 * Click callback that asks the fragment's view model for an address update.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

internal class AddressUpdateAction(private val fragment: ItemCustomizationFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.requestAddressUpdate()
    }
}
