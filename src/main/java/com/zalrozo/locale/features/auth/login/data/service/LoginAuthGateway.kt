/*
 * Declares the Retrofit endpoints for login by identity callback or magic link, for fetching
 * provider authentication information, and for requesting and confirming a password change. Each
 * call is a suspend function that returns a Retrofit Response, so callers read status codes and
 * error bodies themselves instead of relying on exceptions for non-2xx replies.
 */
package com.zalrozo.locale.features.auth.login.data.service

import com.zalrozo.locale.core.remote.auth.models.UserApiResponse
import com.zalrozo.locale.features.auth.login.data.models.request.IdentityLoginApiRequest
import com.zalrozo.locale.features.auth.login.data.models.request.MagicLinkRequest
import com.zalrozo.locale.features.auth.login.data.models.request.PasswordChangeConfirmationRequest
import com.zalrozo.locale.features.auth.login.data.models.request.PasswordChangeRequest
import com.zalrozo.locale.features.auth.login.data.models.response.AuthInformationResponse
import com.zalrozo.locale.features.auth.login.data.models.response.UserAndTokenApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface LoginAuthGateway {
    /**
     * Paths begin with a slash, so they resolve from the host root and ignore any path set in the
     * base URL.
     */
    @POST("/v2/auth/identity/callback")
    suspend fun loginWithIdentity(@Body body: IdentityLoginApiRequest): Response<UserAndTokenApiResponse>

    @POST("/v2/auth/passwordless/callback")
    suspend fun loginWithMagicLink(@Body body: MagicLinkRequest): Response<UserAndTokenApiResponse>

    /**
     * providerKey fills the path segment, and Retrofit leaves any null query parameter out of the
     * URL.
     */
    @GET("/v2/auth/{provider}")
    suspend fun retrieveAuthInformation(
        @Path("provider") providerKey: String,
        @Query("email") email: String? = null,
        @Query("country_code") countryCode: String? = null,
        @Query("phone") phone: String? = null
    ): Response<AuthInformationResponse>

    @POST("/v2/change_request/password")
    suspend fun requestPasswordChange(
        @Body request: PasswordChangeRequest
    ): Response<AuthInformationResponse>

    @PUT("/v2/change_request/confirm")
    suspend fun confirmChange(
        @Body body: PasswordChangeConfirmationRequest
    ): Response<UserApiResponse>
}
