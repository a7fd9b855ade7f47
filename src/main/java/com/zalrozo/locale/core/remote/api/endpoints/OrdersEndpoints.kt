/*
 * Covers orders over suspend Retrofit calls: paged listing, lookup and status by id, reordering,
 * creating an order and paying it. Every call resolves to a NetworkResponse whose error body is
 * ErrorApiResponse. The three payment calls post to the same /v2/orders/{id}/payments path and
 * differ only in the body type, so the request object passed is what selects the payment method
 * sent to the server.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.CartAndWalletApiResponse
import com.zalrozo.locale.core.remote.api.models.OrderApiResponse
import com.zalrozo.locale.core.remote.api.models.OrderStatusApiResponse
import com.zalrozo.locale.core.remote.api.models.PayByCashApiRequest
import com.zalrozo.locale.core.remote.api.models.PayByCreditCardApiRequest
import com.zalrozo.locale.core.remote.api.models.PayByGoogleApiRequest
import com.zalrozo.locale.core.remote.api.models.PaymentApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrdersEndpoints {

    /**
     * The page number is sent as the page query, so page 2 gives GET /v2/orders?page=2. Each page
     * arrives as a plain list, and the return type carries no total count.
     */
    @GET("/v2/orders")
    suspend fun getOrders(
        @Query("page") page: Int
    ): NetworkResponse<List<OrderApiResponse>, ErrorApiResponse>

    @GET("/v2/orders/{id}")
    suspend fun getOrderById(
        @Path("id") orderId: Int
    ): NetworkResponse<OrderApiResponse, ErrorApiResponse>

    @GET("/v2/orders/{id}/status")
    suspend fun getOrderStatus(
        @Path("id") orderId: Int
    ): NetworkResponse<OrderStatusApiResponse, ErrorApiResponse>

    /**
     * Answers with a CartAndWalletApiResponse, the same type the cart calls return, not an order.
     */
    @POST("/v2/orders/{id}/reorder")
    suspend fun reorder(
        @Path("id") orderId: Int
    ): NetworkResponse<CartAndWalletApiResponse, ErrorApiResponse>

    /**
     * Sends no body; the request carries only the method and path.
     */
    @POST("/v2/orders")
    suspend fun createOrder(): NetworkResponse<OrderApiResponse, ErrorApiResponse>

    @POST("/v2/orders/{id}/payments")
    suspend fun payOrderByCreditCard(
        @Path("id") orderId: Int,
        @Body payByCreditCardApiRequest: PayByCreditCardApiRequest
    ): NetworkResponse<PaymentApiResponse, ErrorApiResponse>

    @POST("/v2/orders/{id}/payments")
    suspend fun payOrderByGooglePay(
        @Path("id") orderId: Int,
        @Body payByGoogleApiRequest: PayByGoogleApiRequest
    ): NetworkResponse<PaymentApiResponse, ErrorApiResponse>

    /**
     * The body defaults to a fresh PayByCashApiRequest, so callers may pass only the order id.
     */
    @POST("/v2/orders/{id}/payments")
    suspend fun payOrderByCash(
        @Path("id") orderId: Int,
        @Body payByCashApiRequest: PayByCashApiRequest = PayByCashApiRequest()
    ):NetworkResponse<PaymentApiResponse, ErrorApiResponse>

}
