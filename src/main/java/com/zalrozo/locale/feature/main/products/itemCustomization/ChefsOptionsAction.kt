/*
 * Callback that applies chef's options through the view model, using the presentation current at
 * click time and the shared handler.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.compose.runtime.State
import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler

internal class ChefsOptionsAction(
    private val fragment: ItemCustomizationFragment,
    private val handler: ProductCustomizationHandler,
    private val state: State<ItemCustomizationViewModel.ItemCustomizationPresentation>
) : () -> Unit {
    override fun invoke() {
        // Reading state.value here picks up later updates.
        fragment.viewModel.selectChefsOptions(state.value, handler)
    }
}
