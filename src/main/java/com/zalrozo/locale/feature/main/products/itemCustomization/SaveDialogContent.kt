/*
 * Shows the save-item dialog and wires up its two callbacks. Confirming with a name hides the
 * dialog and asks the fragment's view model to save the item and add it to the cart. Cancelling
 * only hides the dialog. Both callbacks are function objects that hold the parameters passed in
 * here.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalrozo.designSystem.core.theme.DialogHandler
import com.zalrozo.locale.feature.main.products.itemCustomization.components.SaveItemDialog
import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler

// Dialog body shown while saving a customized item.
@Composable
internal fun SaveDialogContent(
    dialogHandler: DialogHandler,
    fragment: ItemCustomizationFragment,
    presentation: ItemCustomizationViewModel.ItemCustomizationPresentation,
    customizationHandler: ProductCustomizationHandler,
) {
    SaveItemDialog(
        onSaveRequested = SaveDialogNameLambda(dialogHandler, fragment, presentation, customizationHandler),
        onCancel = SaveDialogDismissLambda(dialogHandler),
        modifier = Modifier,
    )
}
