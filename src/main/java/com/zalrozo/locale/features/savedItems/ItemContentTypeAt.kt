package com.zalrozo.locale.features.savedItems

import com.zalrozo.locale.features.savedItems.SavedMenuItemsViewModel.SavedMenuItemsPresentation.SavedMenuItem

// Maps a list index to the content type of the item at that position.
class ItemContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<SavedMenuItem>,
) : (Int) -> Any? {
    /**
     * The same index rule applies as in ItemKeyAt; the content type itself may be null.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
