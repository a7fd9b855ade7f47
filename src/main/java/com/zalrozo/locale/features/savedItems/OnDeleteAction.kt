/*
 * Binds one saved menu item to a delete-request callback, giving a no-argument handler that
 * forwards that item.
 */
package com.zalrozo.locale.features.savedItems

import com.zalrozo.locale.features.savedItems.SavedMenuItemsViewModel.SavedMenuItemsPresentation.SavedMenuItem

internal class OnDeleteAction(
    private val onDeleteRequested: (SavedMenuItem) -> Unit,
    private val menuItem: SavedMenuItem,
) : () -> Unit {
    override fun invoke() {
        onDeleteRequested(menuItem)
    }
}
