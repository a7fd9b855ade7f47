/*
 * Binds one saved menu item to an edit-request callback, giving a no-argument handler that
 * forwards that item.
 */
package com.zalrozo.locale.features.savedItems

import com.zalrozo.locale.features.savedItems.SavedMenuItemsViewModel.SavedMenuItemsPresentation.SavedMenuItem

internal class OnEditAction(
    private val onEditRequested: (SavedMenuItem) -> Unit,
    private val menuItem: SavedMenuItem,
) : () -> Unit {
    override fun invoke() {
        onEditRequested(menuItem)
    }
}
