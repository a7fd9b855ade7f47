/*
 * Observes CartAndWalletApiResponse values and pops the fragment's back stack on each one, without
 * reading the response.
 */
package com.zalrozo.locale.feature.create_edit_address

import com.zalrozo.locale.core.remote.api.models.CartAndWalletApiResponse

class CreateAddressResultObserver(
    private val fragment: CreateEditAddressFragment,
) : (CartAndWalletApiResponse) -> Unit {

    override fun invoke(response: CartAndWalletApiResponse) {
        fragment.popBackStack()
    }
}
