package com.zalrozo.locale.core.repository

import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.api.models.CartAndWalletApiResponse
import com.zalrozo.locale.core.remote.api.models.CustomMenuItemApiResponse
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.remote.api.models.OrderApiResponse
import com.zalrozo.locale.core.remote.api.models.OrderStatusApiResponse
import com.zalrozo.locale.core.remote.api.models.PayByCashApiRequest
import com.zalrozo.locale.core.remote.api.models.PayByCreditCardApiRequest
import com.zalrozo.locale.core.remote.api.models.PayByGoogleApiRequest
import com.zalrozo.locale.core.remote.api.models.PaymentApiResponse
import javax.inject.Singleton

@Singleton
class AppRepository(private val api: Api) {

    /**
     * Holds one order per id and is never cleared, so entries last as long as this repository.
     */
    private var ordersHashMap: HashMap<Int, OrderApiResponse> = HashMap()
    suspend fun createOrder(): OrderApiResponse {
        // The cast throws ClassCastException if request yields a different type.
        return request {
            api.createOrder()
        } as OrderApiResponse
    }

    /**
     * Returns the cached order for this id, fetching it only on a miss or when shouldReturnNewCopy
     * is true. A forced fetch also replaces the cached entry, so later default calls see the newer
     * copy.
     */
    suspend fun getOrderById(orderId: Int, shouldReturnNewCopy: Boolean = false): OrderApiResponse {
        if (!ordersHashMap.containsKey(orderId) || shouldReturnNewCopy) {
            val response = request {
                api.getOrderById(orderId = orderId)
            } as OrderApiResponse

            ordersHashMap[orderId] = response

            return response
        }

        // Cannot be null here because the branch above handles the missing-key case.
        return ordersHashMap[orderId]!!
    }

    suspend fun payOrderByCash(orderId: Int): PaymentApiResponse {
        return request {
            api.payOrderByCash(orderId = orderId, payByCashApiRequest = PayByCashApiRequest())
        } as PaymentApiResponse
    }

    suspend fun payOrderByCreditCard(orderId: Int, payByCreditCardApiRequest: PayByCreditCardApiRequest): PaymentApiResponse {
        return request {
            api.payOrderByCreditCard(orderId = orderId, payByCreditCardApiRequest = payByCreditCardApiRequest)
        } as PaymentApiResponse
    }

    suspend fun payOrderByGooglePay(orderId: Int, googlePayBody: PayByGoogleApiRequest.GooglePayBody): PaymentApiResponse {
        return request {
            api.payOrderByGooglePay(orderId = orderId, payByGoogleApiRequest = PayByGoogleApiRequest(paymentData = googlePayBody))
        } as PaymentApiResponse
    }

    suspend fun reorder(orderId: Int): CartAndWalletApiResponse {
        val cartAndWalletApiResponse = request {
            api.reorder(orderId = orderId)
        } as CartAndWalletApiResponse

        // The reorder result is passed through setCartAndWallet before being returned, rather than
        // returned directly.
        return setCartAndWallet(cartAndWalletApiResponse)
    }

    suspend fun getOrderStatus(orderId: Int): OrderStatusApiResponse {
        return request {
            api.getOrderStatus(orderId = orderId)
        } as OrderStatusApiResponse
    }

    suspend fun createCustomizedMenuItem(menuItemApiRequest: MenuItemApiRequest) =
        request {
            api.createCustomizedMenuItem(menuItemApiRequest = menuItemApiRequest)
        } as CustomMenuItemApiResponse

}
