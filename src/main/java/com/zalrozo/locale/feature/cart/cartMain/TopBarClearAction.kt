/*
 * Zero-argument callback that simply forwards each invocation to onClearRequested.
 */
package com.zalrozo.locale.feature.cart.cartMain

internal class TopBarClearAction(private val onClearRequested: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClearRequested()
    }

}
