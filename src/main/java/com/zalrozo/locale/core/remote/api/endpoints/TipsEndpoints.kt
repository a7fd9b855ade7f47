/*
 * Creates a tip and pays for it by card or Google Pay through suspend Retrofit calls resolving to
 * a NetworkResponse with ErrorApiResponse as the error body. Both payment calls post to
 * /v2/tips/{id}/payments with the tip id in the path and differ only in the body type. They reuse
 * PayByCreditCardApiRequest and PayByGoogleApiRequest and return the same PaymentApiResponse as
 * the order payment calls.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.CreateTipApiRequest
import com.zalrozo.locale.core.remote.api.models.PayByCreditCardApiRequest
import com.zalrozo.locale.core.remote.api.models.PayByGoogleApiRequest
import com.zalrozo.locale.core.remote.api.models.PaymentApiResponse
import com.zalrozo.locale.core.remote.api.models.TipApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface TipsEndpoints {

    @POST("/v2/tips")
    suspend fun createTip(
        @Body createTipApiRequest: CreateTipApiRequest
    ): NetworkResponse<TipApiResponse, ErrorApiResponse>

    @POST("/v2/tips/{id}/payments")
    suspend fun payTipByCreditCard(
        @Path("id") tipId: Int,
        @Body payByCreditCardApiRequest: PayByCreditCardApiRequest
    ): NetworkResponse<PaymentApiResponse, ErrorApiResponse>

    @POST("/v2/tips/{id}/payments")
    suspend fun payTipByGooglePay(
        @Path("id") tipId: Int,
        @Body payByGoogleApiRequest: PayByGoogleApiRequest
    ): NetworkResponse<PaymentApiResponse, ErrorApiResponse>

}
