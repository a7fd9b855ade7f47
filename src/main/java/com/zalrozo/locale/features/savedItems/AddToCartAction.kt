/*
 * Binds one saved menu item to an add-to-cart callback, giving a no-argument handler that forwards
 * that item.
 */
package com.zalrozo.locale.features.savedItems

import com.zalrozo.locale.features.savedItems.SavedMenuItemsViewModel.SavedMenuItemsPresentation.SavedMenuItem

internal class AddToCartAction(
    private val onAddToCartRequested: (SavedMenuItem) -> Unit,
    private val menuItem: SavedMenuItem,
) : () -> Unit {
    override fun invoke() {
        onAddToCartRequested(menuItem)
    }
}
