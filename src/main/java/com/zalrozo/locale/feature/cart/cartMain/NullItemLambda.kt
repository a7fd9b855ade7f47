/*
 * An item function that ignores its argument and always returns null.
 */
package com.zalrozo.locale.feature.cart.cartMain

object NullItemLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
