/*
 * Shared callback for Unit results that does nothing with them.
 */
package com.zalrozo.locale.feature.product.customization

internal object UnitIgnoringCallback : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Ignore
    }
}
