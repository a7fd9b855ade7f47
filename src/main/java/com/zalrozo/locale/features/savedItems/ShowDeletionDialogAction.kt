/*
 * Opens the delete confirmation dialog for whichever saved item is passed in, through the shared
 * dialog handler.
 */
package com.zalrozo.locale.features.savedItems

import com.zalrozo.designSystem.core.theme.DialogHandler
import com.zalrozo.locale.features.savedItems.SavedMenuItemsViewModel.SavedMenuItemsPresentation.SavedMenuItem

internal class ShowDeletionDialogAction(
    private val dialogHandler: DialogHandler,
    private val fragment: SavedMenuItemsFragment,
) : (SavedMenuItem) -> Unit {
    override fun invoke(savedItem: SavedMenuItem) {
        // A new DeletionConfirmationContent is built and invoked inside the composable lambda, so
        // the dialog shows the item passed to this call.
        dialogHandler.showDialog(
            content = { DeletionConfirmationContent(
                dialogHandler = dialogHandler,
                fragment = fragment,
                savedItem = savedItem,
            )() },
        )
    }
}
