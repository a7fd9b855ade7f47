/*
 * Stateless selector that maps a saved menu item to its id, typed as Any.
 */
package com.zalrozo.locale.features.savedItems

import com.zalrozo.locale.features.savedItems.SavedMenuItemsViewModel.SavedMenuItemsPresentation.SavedMenuItem

internal object SavedMenuItemIdSelector : (SavedMenuItem) -> Any {
    override fun invoke(p1: SavedMenuItem): Any = p1.id
}
