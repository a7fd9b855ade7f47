package com.zalrozo.locale.core.payService.models

import com.zalrozo.locale.core.payService.googlepay.models.GooglePayPaymentInfo
import com.zalrozo.locale.core.payService.googlepay.models.Token

/**
 * Selected payment method data
 */
sealed class PaymentMethod(
    val tag: String
) {
    object Cash: PaymentMethod("cash")// Payment method cash
    /**
     * Only the card id is carried, and the tag is always "card".
     */
    data class CreditCard(
        val cardId: Int,// The card id,
    ) : PaymentMethod("card")  // Payment method credit card
    /**
     * Holds the parsed token alongside its payment info; the tag is always "google_pay".
     */
    data class GooglePay(
        val token: Token,// The Token Model
        val googlePayPaymentInfo: GooglePayPaymentInfo
    ):PaymentMethod("google_pay")// Payment method Google Pay
}
