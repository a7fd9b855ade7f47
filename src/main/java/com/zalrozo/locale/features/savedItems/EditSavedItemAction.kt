/*
 * Adapts the view model to an item-taking callback: each invoke passes the given saved item
 * straight to editSavedItem.
 */
package com.zalrozo.locale.features.savedItems

import com.zalrozo.locale.features.savedItems.SavedMenuItemsViewModel.SavedMenuItemsPresentation.SavedMenuItem

internal class EditSavedItemAction(
    private val viewModel: SavedMenuItemsViewModel,
) : (SavedMenuItem) -> Unit {
    override fun invoke(p1: SavedMenuItem) {
        viewModel.editSavedItem(p1)
    }
}
