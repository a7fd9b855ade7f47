/*
 * Adapts an (index, item) key function to take only the index, looking the item up in items.
 */
package com.zalrozo.locale.features.brands.details

private class IndexedItemKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
