package com.zalrozo.locale.feature.main.brands.details.search

// Resolves the lazy list key for the item at the given index.
class ItemKeyAt(private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when the index is outside the list; null elements are
     * passed to the key function as they are.
     */
    override fun invoke(index: Int): Any? {
        val instance = items[index]
        return key(instance)
    }
}
