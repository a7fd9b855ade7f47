/*
 * Turns a payment method plus optional order and delivery-group ids into repository calls that pay
 * either for an order or for a tip, returning a PaidOrderInfo on success and null otherwise. Both
 * public entry points pass into one private pay, which branches on the method type and then, for
 * card and Google Pay, on whether a tip is being paid. Order payments create an order when no id
 * is given, pay it, and then fetch it. Tip payments first create a tip for an existing order and
 * delivery group, then pay that tip by its id.
 */
package com.zalrozo.locale.core.payService

import com.zalrozo.locale.core.payService.models.PaidOrderInfo
import com.zalrozo.locale.core.payService.models.PaymentMethod
import com.zalrozo.locale.core.remote.api.models.CreateTipApiRequest
import com.zalrozo.locale.core.remote.api.models.PayByCreditCardApiRequest
import com.zalrozo.locale.core.remote.api.models.PayByGoogleApiRequest
import com.zalrozo.locale.core.repository.AppRepository
import javax.inject.Inject

class PaymentServiceInfrastructure @Inject constructor(
    private val appRepository: AppRepository
) : PaymentService {

    /**
     * Fixes the tipping flag to false and the tip amount to 0.0, so none of the tip handlers is
     * reached from here.
     */
    override suspend fun pay(
        method: PaymentMethod,
        orderId: Int?,
        deliveryGroupId: Int?
    ): PaidOrderInfo? = pay(
        method = method,
        isLaunchedFromOrderTipping = false,
        tipsAmount = 0.0,
        orderId = orderId,
        deliveryGroupId = deliveryGroupId
    )

    /**
     * Sets the tipping flag so card and Google Pay go to the tip handlers; a Cash method still
     * pays the order and ignores amount and deliveryGroupId.
     */
    override suspend fun payTipping(
        method: PaymentMethod,
        amount: Double,
        orderId: Int?,
        deliveryGroupId: Int?
    ): PaidOrderInfo? = pay(
        method = method,
        isLaunchedFromOrderTipping = true,
        tipsAmount = amount,
        orderId = orderId,
        deliveryGroupId = deliveryGroupId
    )

    /**
     * Used as an expression, so the when must cover every PaymentMethod subtype; a new subtype
     * needs a branch here before this compiles.
     */
    private suspend fun pay(
        method: PaymentMethod,
        isLaunchedFromOrderTipping: Boolean,
        tipsAmount: Double,
        orderId: Int?,
        deliveryGroupId: Int?
    ): PaidOrderInfo? = when (method) {
        is PaymentMethod.Cash -> handleCashPayment(orderId)
        is PaymentMethod.CreditCard -> handleCreditCardPay(
            method,
            isLaunchedFromOrderTipping,
            tipsAmount,
            orderId,
            deliveryGroupId
        )
        is PaymentMethod.GooglePay -> handleGooglePayPayment(
            method,
            isLaunchedFromOrderTipping,
            tipsAmount,
            orderId,
            deliveryGroupId
        )
    }

    private suspend fun handleCashPayment(orderId: Int? = null): PaidOrderInfo? {
        // Uses the given id, otherwise creates an order; a created order with a null id returns
        // null before any payment call. Example: orderId null and createOrder returning id 42
        // means order 42 is paid and later fetched.
        val newOrder = orderId ?: appRepository.createOrder().id ?: return null

        val paymentResult = appRepository.payOrderByCash(newOrder)

        // Only a state exactly equal to PAYMENT_SUCCESS_STATE counts as paid; any other state
        // returns null and skips the fetch.
        if (paymentResult.state != PAYMENT_SUCCESS_STATE) return null

        // The order is fetched only after a successful payment and is attached to the result.
        val createdOrder = appRepository.getOrderById(newOrder)

        return PaidOrderInfo(
            orderId = newOrder,
            message = paymentResult.message ?: "",
            payedByCard = true,
            paymentMethod = PaymentMethod.Cash,
            order = createdOrder
        )
    }

    private suspend fun handleCreditCardPay(
        data: PaymentMethod.CreditCard,
        isFromTipping: Boolean,
        tipsAmount: Double,
        orderId: Int?,
        deliveryGroupId: Int?
    ): PaidOrderInfo? {
        // The tipping flag alone chooses between paying a tip and paying the order itself.
        return if (isFromTipping) {
            handleCardTippingPayment(
                data = data,
                orderId = orderId,
                deliveryGroupId = deliveryGroupId,
                tipsAmount = tipsAmount
            )
        } else {
            handleCardPayment(data, orderId)
        }
    }

    private suspend fun handleCardTippingPayment(
        data: PaymentMethod.CreditCard,
        orderId: Int?,
        deliveryGroupId: Int?,
        tipsAmount: Double
    ): PaidOrderInfo? {
        // A tip needs both ids; if either is null, null is returned before any tip is created.
        if (orderId == null || deliveryGroupId == null) return null

        val requestBody = CreateTipApiRequest(
            amount = tipsAmount,
            orderId = orderId,
            deliveryGroupId = deliveryGroupId
        )

        // The tip is created first because the payment call needs its id.
        val tip = appRepository.createTip(requestBody)
        // The card id is sent to the server as its string form.
        val card = PayByCreditCardApiRequest(data.cardId.toString())

        val paymentResult = appRepository.payTipByCreditCard(tip.id, card)

        // Tip results carry the caller's orderId but no fetched order object.
        if (paymentResult.state != PAYMENT_SUCCESS_STATE) return null

        return PaidOrderInfo(
            orderId = orderId,
            message = paymentResult.message ?: "",
            payedByCard = false,
            paymentMethod = data
        )
    }

    private suspend fun handleCardPayment(
        data: PaymentMethod.CreditCard,
        orderId: Int?
    ): PaidOrderInfo? {
        // Same id resolution as the cash path: given id, else a newly created order's id, else
        // null.
        val newOrder = orderId ?: appRepository.createOrder().id ?: return null

        val card = PayByCreditCardApiRequest(data.cardId.toString())

        val paymentResult = appRepository.payOrderByCreditCard(newOrder, card)

        if (paymentResult.state != PAYMENT_SUCCESS_STATE) return null

        val createdOrder = appRepository.getOrderById(newOrder)

        return PaidOrderInfo(
            orderId = newOrder,
            message = paymentResult.message ?: "",
            payedByCard = true,
            paymentMethod = data,
            order = createdOrder
        )
    }

    private suspend fun handleGooglePayPayment(
        data: PaymentMethod.GooglePay,
        isFromTipping: Boolean,
        tipsAmount: Double,
        orderId: Int?,
        deliveryGroupId: Int?
    ): PaidOrderInfo? {
        return if (isFromTipping) {
            handleTippingGooglePayment(
                data = data,
                orderId = orderId,
                deliveryGroupId = deliveryGroupId,
                tipsAmount = tipsAmount
            )
        } else {
            handleGooglePayment(data, orderId)
        }
    }

    private suspend fun handleTippingGooglePayment(
        data: PaymentMethod.GooglePay,
        orderId: Int?,
        deliveryGroupId: Int?,
        tipsAmount: Double
    ): PaidOrderInfo? {
        // Same guard as the card tip path: both ids are required before a tip is created.
        if (orderId == null || deliveryGroupId == null) {
            return null
        }

        val requestBody = CreateTipApiRequest(
            amount = tipsAmount,
            orderId = orderId,
            deliveryGroupId = deliveryGroupId
        )

        val tip = appRepository.createTip(requestBody)

        // The three token fields are copied in this order into the request body used by both
        // Google Pay paths.
        val googlePayBody = PayByGoogleApiRequest.GooglePayBody(
            data.token.protocolVersion,
            data.token.signature,
            data.token.signedMessage
        )

        val paymentResult = appRepository.payTipByGooglePay(
            tip.id,
            googlePayBody
        )

        // The message comes from the Google Pay payment info description rather than from the
        // server result.
        return if (paymentResult.state == PAYMENT_SUCCESS_STATE) {
            PaidOrderInfo(
                orderId = orderId,
                message = data.googlePayPaymentInfo.paymentMethodData.description,
                payedByCard = false,
                paymentMethod = data
            )
        } else null
    }

    private suspend fun handleGooglePayment(
        data: PaymentMethod.GooglePay,
        orderId: Int?
    ): PaidOrderInfo? {
        // Resolves the order id the same way as the cash and card paths before any payment call.
        val newOrderId = orderId ?: appRepository.createOrder().id ?: return null

        val googlePayBody = PayByGoogleApiRequest.GooglePayBody(
            data.token.protocolVersion,
            data.token.signature,
            data.token.signedMessage
        )

        val paymentResult = appRepository.payOrderByGooglePay(
            newOrderId,
            googlePayBody
        )

        if (paymentResult.state != PAYMENT_SUCCESS_STATE) {
            return null
        }

        val createdOrder = appRepository.getOrderById(newOrderId)

        return PaidOrderInfo(
            orderId = newOrderId,
            message = data.googlePayPaymentInfo.paymentMethodData.description,
            payedByCard = true,
            paymentMethod = data,
            order = createdOrder
        )
    }

    companion object {
        /**
         * Compared with each payment result's state; the comparison is case-sensitive.
         */
        private const val PAYMENT_SUCCESS_STATE = "success"
    }

}
