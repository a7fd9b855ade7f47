/*
 * Turns an item-based content type function into an index-based one by reading items[index] and
 * passing that item to contentType.
 */
package com.zalrozo.locale.feature.cart.cartMain

class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        val item = items[p1]
        return contentType(item)
    }
}
