/*
 * Declares the calls that confirm, resend or cancel a pending change request. Each returns a
 * NetworkResponse whose error side is ErrorApiResponse.
 */
package com.zalrozo.locale.core.remote.auth.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.auth.models.EmailConfirmChangeRequestApiRequest
import com.zalrozo.locale.core.remote.auth.models.PhoneConfirmChangeRequestApiRequest
import com.zalrozo.locale.core.remote.auth.models.UserApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ChangeRequestEndpoints {
    /**
     * Email and phone confirmations share this PUT path, and only the body model they send
     * differs.
     */
    @PUT("/v2/change_request/confirm")
    suspend fun emailConfirmChangeRequest(
        @Body confirmChangeRequestApiRequest: EmailConfirmChangeRequestApiRequest
    ): NetworkResponse<UserApiResponse, ErrorApiResponse>

    @PUT("/v2/change_request/confirm")
    suspend fun phoneConfirmChangeRequest(
        @Body confirmChangeRequestApiRequest: PhoneConfirmChangeRequestApiRequest
    ): NetworkResponse<UserApiResponse, ErrorApiResponse>

    /**
     * The success type is Any, so the shape of the body is not checked at this layer. The type
     * argument fills {type} here and in the DELETE below, so both calls target the same path.
     */
    @POST("/v2/change_request/{type}")
    suspend fun resendChangeRequest(
        @Path("type") type: String
    ): NetworkResponse<Any, ErrorApiResponse>

    @DELETE("/v2/change_request/{type}")
    suspend fun deleteChangeRequest(
        @Path("type") type: String
    ): NetworkResponse<UserApiResponse, ErrorApiResponse>
}
