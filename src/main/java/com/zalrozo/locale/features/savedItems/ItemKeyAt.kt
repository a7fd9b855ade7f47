package com.zalrozo.locale.features.savedItems

import com.zalrozo.locale.features.savedItems.SavedMenuItemsViewModel.SavedMenuItemsPresentation.SavedMenuItem

// Maps a list index to the key of the item at that position.
class ItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<SavedMenuItem>,
) : (Int) -> Any {
    /**
     * The index must be within items; an out-of-range index throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
