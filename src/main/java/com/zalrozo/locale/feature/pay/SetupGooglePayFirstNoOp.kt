/*
 * Google Pay setup callback whose call does nothing and returns Unit.
 */
package com.zalrozo.locale.feature.pay

// No-op implementations
private object SetupGooglePayFirstNoOp : () -> Unit {
    override fun invoke() = Unit
}
