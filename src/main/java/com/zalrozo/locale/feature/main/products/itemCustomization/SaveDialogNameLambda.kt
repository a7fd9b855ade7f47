/*
 * Confirm callback for the save dialog. It takes the entered name, closes the dialog, then saves
 * the item under that name and adds it to the cart.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import com.zalrozo.designSystem.core.theme.DialogHandler
import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler

internal class SaveDialogNameLambda(
    private val dialogHandler: DialogHandler,
    private val fragment: ItemCustomizationFragment,
    private val presentation: ItemCustomizationViewModel.ItemCustomizationPresentation,
    private val customizationHandler: ProductCustomizationHandler,
) : (String) -> Unit {
    override fun invoke(name: String) {
        // The dialog is hidden before the save call, so it is closed even if saving throws.
        dialogHandler.hideDialog()
        // The cart item id comes from the fragment, and the product data from the presentation
        // captured when the dialog was built.
        fragment.viewModel.saveAndAddToCart(
            fragment.cartItemId,
            name,
            presentation.baseProductData,
            customizationHandler,
        )
    }
}
