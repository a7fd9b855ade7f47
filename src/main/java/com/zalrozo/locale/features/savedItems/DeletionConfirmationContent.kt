/*
 * Composable dialog content for deleting one saved item. It draws the fragment's confirmation
 * dialog, sending confirm to ConfirmDeleteAction and cancel to HideDialogAction.
 */
package com.zalrozo.locale.features.savedItems

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalrozo.designSystem.core.theme.DialogHandler
import com.zalrozo.locale.features.savedItems.SavedMenuItemsViewModel.SavedMenuItemsPresentation.SavedMenuItem

internal class DeletionConfirmationContent(
    private val dialogHandler: DialogHandler,
    private val fragment: SavedMenuItemsFragment,
    private val savedItem: SavedMenuItem,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both actions share one dialog handler, so either choice closes the same dialog. The
        // plain Modifier adds no layout changes.
        fragment.DeletionConfirmationDialog(
            item = savedItem,
            onConfirm = ConfirmDeleteAction(
                dialogHandler = dialogHandler,
                fragment = fragment,
                savedItem = savedItem,
            ),
            onCancel = HideDialogAction(dialogHandler = dialogHandler),
            modifier = Modifier,
        )
    }
}
