/*
 * Suspending contract for paying an order, or a tip amount, through a chosen PaymentMethod.
 */
package com.zalrozo.locale.core.payService

import com.zalrozo.locale.core.payService.models.PaidOrderInfo
import com.zalrozo.locale.core.payService.models.PaymentMethod

interface PaymentService {
    /**
     * Order and delivery-group ids are both nullable, and callers must handle a null PaidOrderInfo
     * result.
     */
    suspend fun pay(
        method: PaymentMethod,
        orderId: Int?,
        deliveryGroupId: Int?,
    ): PaidOrderInfo?

    suspend fun payTipping(
        method: PaymentMethod,
        tipsAmount: Double,
        orderId: Int?,
        deliveryGroupId: Int?,
    ): PaidOrderInfo?
}
