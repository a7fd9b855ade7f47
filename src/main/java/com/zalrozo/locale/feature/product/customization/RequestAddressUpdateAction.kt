/*
 * Starts collecting the view model's address update flow from the fragment, passing each emitted
 * Unit to a callback that ignores it.
 */
package com.zalrozo.locale.feature.product.customization

import com.zalrozo.locale.core.ui.base.state.collectData

internal class RequestAddressUpdateAction(
    private val fragment: ProductCustomizationFragment
) : () -> Unit {

    override fun invoke() {
        fragment.collectData(
            dataFlow = fragment.viewModel.requestAddressUpdate(),
            unitCallback = UnitIgnoringCallback
        )
    }
}
