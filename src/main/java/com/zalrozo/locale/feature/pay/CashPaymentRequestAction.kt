/*
 * Binds a payment request callback to the cash method, so each call requests a cash payment.
 */
package com.zalrozo.locale.feature.pay

import com.zalrozo.locale.core.payService.models.PaymentMethod

private class CashPaymentRequestAction(
    private val onPaymentRequested: (PaymentMethod) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onPaymentRequested.invoke(PaymentMethod.Cash)
    }
}
