/*
 * Binds a payment request callback to one saved card, so each call requests a credit card payment
 * that carries that card's id.
 */
package com.zalrozo.locale.feature.pay

import com.zalrozo.locale.core.payService.models.PaymentMethod
import com.zalrozo.locale.feature.pay.core.models.SavedCardItem

private class CreditCardPaymentRequestAction(
    private val onPaymentRequested: (PaymentMethod) -> Unit,
    private val card: SavedCardItem,
) : () -> Unit {
    override fun invoke() {
        onPaymentRequested.invoke(PaymentMethod.CreditCard(card.id))
    }
}
