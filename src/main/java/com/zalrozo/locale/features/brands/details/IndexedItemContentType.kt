/*
 * Gives a content type of null for every index, after reading items at that index.
 */
package com.zalrozo.locale.features.brands.details

private class IndexedItemContentType<T>(
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
