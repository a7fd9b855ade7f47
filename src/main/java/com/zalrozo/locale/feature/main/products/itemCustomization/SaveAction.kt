/*
 * Save callback that branches on whether a saved item is being edited: if so, the view model
 * updates it and pops back once done; otherwise the fragment's save dialog is shown.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.compose.runtime.State
import com.zalrozo.designSystem.core.theme.DialogHandler
import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler

internal class SaveAction(
    private val fragment: ItemCustomizationFragment,
    private val handler: ProductCustomizationHandler,
    private val dialogHandler: DialogHandler,
    private val state: State<ItemCustomizationViewModel.ItemCustomizationPresentation>
) : () -> Unit {
    override fun invoke() {
        // The presentation is read from state at click time, so both branches see the latest
        // product data.
        if (fragment.isSavedItemEditing) fragment.viewModel.updateSavedItem(
            baseProductData = state.value.baseProductData,
            customizationHandler = handler,
            onDone = SavedItemPopBackStackReference(fragment)
        ) else fragment.handleSaveDialog(
            dialogHandler = dialogHandler,
            customizationHandler = handler,
            presentation = state.value
        )
    }
}
