/*
 * Runs when deletion is confirmed: it closes the current dialog, then asks the fragment's view
 * model to delete the bound item.
 */
package com.zalrozo.locale.features.savedItems

import com.zalrozo.designSystem.core.theme.DialogHandler
import com.zalrozo.locale.features.savedItems.SavedMenuItemsViewModel.SavedMenuItemsPresentation.SavedMenuItem

internal class ConfirmDeleteAction(
    private val dialogHandler: DialogHandler,
    private val fragment: SavedMenuItemsFragment,
    private val savedItem: SavedMenuItem,
) : () -> Unit {
    override fun invoke() {
        // The dialog is hidden before the delete call is made.
        dialogHandler.hideDialog()
        // The deleted toast goes to the view model as its callback.
        fragment.viewModel.deleteSavedItem(savedItem, ShowDeletedToast(fragment))
    }
}
