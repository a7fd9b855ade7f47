/*
 * Function object that adds the customized item to the cart unless any selected item is out of
 * stock, in which case it shows an info message instead.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.compose.runtime.State
import com.zalrozo.locale.core.ui.base.showInfo
import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler

internal class AddToCartAction(
    private val handler: ProductCustomizationHandler,
    private val fragment: ItemCustomizationFragment,
    private val state: State<ItemCustomizationViewModel.ItemCustomizationPresentation>
) : () -> Unit {
    override fun invoke() {
        // Checks only the keys of selectedItems, and one out-of-stock entry is enough to block the
        // whole add.
        val hasOutOfStock = handler.selectedItems.keys.any { item -> item.isOutOfStock }
        if (hasOutOfStock) {
            fragment.showInfo(fragment.getString(R.string.products_item_customization_out_of_stock_message))
        } else {
            fragment.viewModel.addToCart(
                cartItemId = fragment.cartItemId,
                baseProductData = state.value.baseProductData,
                customizationHandler = handler
            )
        }
    }
}
