/*
 * Second Google Pay setup callback, and calling it likewise has no effect.
 */
package com.zalrozo.locale.feature.pay

private object SetupGooglePaySecondNoOp : () -> Unit {
    override fun invoke() = Unit
}
