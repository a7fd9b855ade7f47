/*
 * Zero-argument callback that simply forwards each invocation to onMenuNavigationRequested.
 */
package com.zalrozo.locale.feature.cart.cartMain

internal class TopBarMenuAction(private val onMenuNavigationRequested: () -> Unit) : () -> Unit {
    override fun invoke() {
        onMenuNavigationRequested()
    }

}
