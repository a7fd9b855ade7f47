/*
 * Declares the order type and a suspending call that builds a fresh
 * PaymentConfirmationPresentation.
 */
package com.zalrozo.locale.feature.pay.core

import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.feature.pay.core.models.PaymentConfirmationPresentation

interface PaymentLoadingService {

    val orderType: OrderType

    suspend fun retrieveUpdatedPresentation(): PaymentConfirmationPresentation

}
