/*
 * An index-based key function that reads the item at the given position and returns key applied to
 * it.
 */
package com.zalrozo.locale.feature.cart.cartMain

class ItemKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any?{
    override fun invoke(entryPosition: Int): Any? {
        val item = items[entryPosition]
        return key(item)
    }

}
