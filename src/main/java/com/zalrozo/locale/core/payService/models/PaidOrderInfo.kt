package com.zalrozo.locale.core.payService.models

import com.zalrozo.locale.core.remote.api.models.OrderApiResponse

/**
 * Model class which carry information about paid order
 */
data class PaidOrderInfo(
    val orderId:Int,
    val message: String,
    val payedByCard:Boolean,
    val paymentMethod: PaymentMethod,
    val order: OrderApiResponse? = null
)
