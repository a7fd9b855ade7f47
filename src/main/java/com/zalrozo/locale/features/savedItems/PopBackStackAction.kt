/*
 * No-argument action that asks the fragment to pop its back stack.
 */
package com.zalrozo.locale.features.savedItems

internal class PopBackStackAction(private val fragment: SavedMenuItemsFragment) : () -> Unit {
    override fun invoke() {
        fragment.popBackStack()
    }
}
