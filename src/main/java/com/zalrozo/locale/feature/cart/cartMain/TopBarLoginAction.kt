/*
 * Zero-argument callback that simply forwards each invocation to onLoginRequested.
 */
package com.zalrozo.locale.feature.cart.cartMain

internal class TopBarLoginAction(private val onLoginRequested: () -> Unit) : () -> Unit {
    override fun invoke() {
        onLoginRequested()
    }

}
