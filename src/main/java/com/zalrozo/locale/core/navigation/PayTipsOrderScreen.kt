/*
 * Tip-payment destination pairing a confirmation presentation with order, delivery group and
 * Double tip amount.
 */
package com.zalrozo.locale.core.navigation

import com.zalrozo.locale.feature.pay.core.models.PaymentConfirmationPresentation

data class PayTipsOrderScreen(
    val presentation: PaymentConfirmationPresentation,
    val orderId: Int,
    val deliveryGroupId: Int,
    val amountTips: Double,
) : Screen()
