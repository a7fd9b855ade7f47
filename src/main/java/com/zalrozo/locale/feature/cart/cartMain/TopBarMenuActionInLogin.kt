/*
 * Same forwarding as TopBarMenuAction: each invocation calls onMenuNavigationRequested.
 */
package com.zalrozo.locale.feature.cart.cartMain

internal class TopBarMenuActionInLogin(private val onMenuNavigationRequested: () -> Unit) : () -> Unit {
    override fun invoke() {
        onMenuNavigationRequested()
    }

}
