/*
 * Declares the token-scoped calls that fetch the current user, post device details and delete the
 * token.
 */
package com.zalrozo.locale.core.remote.auth.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.auth.models.DeviceInfoApiRequest
import com.zalrozo.locale.core.remote.auth.models.DeviceInfoApiResponse
import com.zalrozo.locale.core.remote.auth.models.SignOutApiResponse
import com.zalrozo.locale.core.remote.auth.models.UserApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface TokenEndpoints {
    @GET("/v2/token/user/")
    suspend fun getUser(
    ): NetworkResponse<UserApiResponse, ErrorApiResponse>

    /**
     * Posts a DeviceInfoApiRequest body and returns the server's DeviceInfoApiResponse.
     */
    @POST("/v2/token/push/")
    suspend fun pushDeviceDetailsAfterSignIn(
        @Body deviceInfoApiRequest: DeviceInfoApiRequest
    ): NetworkResponse<DeviceInfoApiResponse, ErrorApiResponse>

    /**
     * DELETE on /v2/token/ is a different path from /v2/token/user/, which deleteAccount removes.
     */
    @DELETE("/v2/token/")
    suspend fun signOut(
    ): NetworkResponse<SignOutApiResponse, ErrorApiResponse>
}
