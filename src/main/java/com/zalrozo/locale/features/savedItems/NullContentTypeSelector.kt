/*
 * Content-type selector that ignores its argument and always returns null.
 */
package com.zalrozo.locale.features.savedItems

object NullContentTypeSelector : (Any?) -> Void? {
    override fun invoke(p1: Any?): Void? = null
}
