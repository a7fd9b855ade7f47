/*
 * Shows an info message on the fragment after a saved item is deleted. ConfirmDeleteAction passes
 * it to deleteSavedItem.
 */
package com.zalrozo.locale.features.savedItems

import com.zalrozo.locale.core.ui.base.showInfo
import com.zalrozo.locale.feature.main.menu.savedItems.R

internal class ShowDeletedToast(private val fragment: SavedMenuItemsFragment) : () -> Unit {
    override fun invoke() {
        fragment.showInfo(fragment.getString(R.string.saved_menu_items_deleted_saved_item_successfully))
    }
}
