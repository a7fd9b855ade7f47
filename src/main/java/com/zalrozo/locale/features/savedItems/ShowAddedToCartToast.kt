/*
 * Shows the fragment's success message for adding a saved item to the cart, with text taken from
 * string resources.
 */
package com.zalrozo.locale.features.savedItems

import com.zalrozo.locale.core.ui.base.showSuccess
import com.zalrozo.locale.feature.main.menu.savedItems.R

internal class ShowAddedToCartToast(private val fragment: SavedMenuItemsFragment) : () -> Unit {
    override fun invoke() {
        fragment.showSuccess(fragment.getString(R.string.saved_menu_items_added_to_cart_successfully_message))
    }
}
