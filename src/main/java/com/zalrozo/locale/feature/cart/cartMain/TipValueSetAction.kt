/*
 * Forwards its fixed tipPrice to onTipValueSet each time it is invoked.
 */
package com.zalrozo.locale.feature.cart.cartMain

internal class TipValueSetAction(
    private val onTipValueSet: (Double) -> Unit,
    private val tipPrice: Double
) : () -> Unit {
    override fun invoke() {
        onTipValueSet(tipPrice)
    }

}
