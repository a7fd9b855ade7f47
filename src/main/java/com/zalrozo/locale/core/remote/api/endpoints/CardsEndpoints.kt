/*
 * Declares Retrofit calls to list stored credit cards, add one from a CreateCreditCardApiRequest
 * body and delete one by numeric id.
 */
package com.zalrozo.locale.core.remote.api.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.api.models.CreateCreditCardApiRequest
import com.zalrozo.locale.core.remote.api.models.CreditCardApiResponse
import com.zalrozo.locale.core.remote.api.models.DeleteCreditCardApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CardsEndpoints {

    @GET("/v2/cards")
    suspend fun getCreditCards(): NetworkResponse<List<CreditCardApiResponse>, ErrorApiResponse>

    @POST("/v2/cards")
    suspend fun createCreditCard(
        @Body createCreditCardApiRequest: CreateCreditCardApiRequest
    ): NetworkResponse<CreditCardApiResponse, ErrorApiResponse>

    /**
     * The id goes into the path, so deleting card 42 sends DELETE /v2/cards/42, and the reply is
     * parsed into DeleteCreditCardApiResponse.
     */
    @DELETE("/v2/cards/{id}")
    suspend fun deleteCreditCard(@Path("id") creditCardId: Int)
            : NetworkResponse<DeleteCreditCardApiResponse, ErrorApiResponse>
}
