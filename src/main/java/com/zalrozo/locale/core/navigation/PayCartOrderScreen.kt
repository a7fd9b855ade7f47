/*
 * Carries a payment confirmation presentation and payment flags; every flag defaults to false, so
 * callers opt in to each method.
 */
package com.zalrozo.locale.core.navigation

import com.zalrozo.locale.feature.pay.core.models.PaymentConfirmationPresentation

data class PayCartOrderScreen(
    val presentation: PaymentConfirmationPresentation,
    val isCashAllowed: Boolean = false,
    val isGooglePayAllowed: Boolean = false,
    val isCreditCardAllowed: Boolean = false,
    val isFromMMILogin: Boolean = false,
) : Screen()
