/*
 * Seeds the customization handler from the product data in this order: pre-filled notes, then
 * ingredient selection, then the default size if one exists.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.compose.runtime.State
import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler

internal fun ItemCustomizationFragment.contentInitialSelection(
    handler: ProductCustomizationHandler,
    state: State<ItemCustomizationViewModel.ItemCustomizationPresentation>
) {
    // A null preFilledNotes becomes an empty string.
    handler.userNotes = state.value.baseProductData.preFilledNotes.orEmpty()
    viewModel.selectIngredients(state.value, handler)
    state.value.baseProductData.defaultSizeId?.let { viewModel.selectSize(it, state.value, handler) }
}
