/*
 * Declares the Retrofit calls for starting a session, social and identity login, passwordless
 * codes, password reset, and updating, disconnecting or deleting the account. Each method is a
 * suspend call that returns a NetworkResponse. That response holds either the typed success body
 * or an ErrorApiResponse, so callers branch on the result rather than catching HTTP errors.
 * Several methods share one verb and path, and their requests differ only in the body or query
 * they send.
 */
package com.zalrozo.locale.core.remote.auth.endpoints

import com.haroldadmin.cnradapter.NetworkResponse
import com.zalrozo.locale.core.remote.ErrorApiResponse
import com.zalrozo.locale.core.remote.auth.models.ChangePasswordApiRequest
import com.zalrozo.locale.core.remote.auth.models.ConnectOrMergeAccountsApiRequest
import com.zalrozo.locale.core.remote.auth.models.ConnectOrMergeAccountsApiResponse
import com.zalrozo.locale.core.remote.auth.models.CreateNewSessionApiResponse
import com.zalrozo.locale.core.remote.auth.models.DeleteAccountApiResponse
import com.zalrozo.locale.core.remote.auth.models.FacebookLoginApiRequest
import com.zalrozo.locale.core.remote.auth.models.ForgetPasswordApiRequest
import com.zalrozo.locale.core.remote.auth.models.ForgetPasswordApiResponse
import com.zalrozo.locale.core.remote.auth.models.GoogleLoginApiRequest
import com.zalrozo.locale.core.remote.auth.models.IdentityLoginApiRequest
import com.zalrozo.locale.core.remote.auth.models.IdentitySignUpRequest
import com.zalrozo.locale.core.remote.auth.models.MagicLinkLoginApiRequest
import com.zalrozo.locale.core.remote.auth.models.PasswordlessApiResponse
import com.zalrozo.locale.core.remote.auth.models.UpdateUserApiRequest
import com.zalrozo.locale.features.auth.login.data.models.response.UserAndTokenApiResponse
import com.zalrozo.locale.core.remote.auth.models.UserApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthEndpoints {
    /**
     * Every path here starts with a slash, so Retrofit resolves it from the host root and drops
     * any path segment in the base URL. This call sends no body and no query.
     */
    @GET("/v2/auth/init")
    suspend fun createNewSession():
            NetworkResponse<CreateNewSessionApiResponse, ErrorApiResponse>

    /**
     * Has the same verb, path and body type as loginWithFacebook, so the two send identical
     * requests.
     */
    @POST("/v2/auth/facebook/callback/")
    suspend fun connectWithFacebook(
        @Body facebookLoginApiRequest: FacebookLoginApiRequest
    ): NetworkResponse<UserAndTokenApiResponse, ErrorApiResponse>

    @POST("/v2/auth/google/callback/")
    suspend fun connectWithGoogle(
        @Body googleLoginApiRequest: GoogleLoginApiRequest
    ): NetworkResponse<UserAndTokenApiResponse, ErrorApiResponse>

    /**
     * Sends a list of integer ids under the key ids. For example, ids 3 and 7 become
     * {"ids":[3,7]}.
     */
    @POST("/v2/connect/")
    suspend fun connectOrMergedAccounts(
        @Body connectOrMergeAccountsApiRequest: ConnectOrMergeAccountsApiRequest
    ): NetworkResponse<ConnectOrMergeAccountsApiResponse, ErrorApiResponse>

    /**
     * This path has no trailing slash, unlike the one used by changePassword and
     * signUpWithIdentity. Retrofit sends paths exactly as written, so the two URLs differ.
     */
    @POST("/v2/auth/identity/callback")
    suspend fun loginWithIdentity(
        @Body identityLoginRequest: IdentityLoginApiRequest
    ): NetworkResponse<UserAndTokenApiResponse, ErrorApiResponse>

    @POST("/v2/auth/passwordless/callback")
    suspend fun loginWithMagicLink(
        @Body magicLinkLoginApiRequest: MagicLinkLoginApiRequest
    ): NetworkResponse<UserAndTokenApiResponse, ErrorApiResponse>

    /**
     * Password reset is posted under the change_request tree, not under auth.
     */
    @POST("/v2/change_request/password/")
    suspend fun forgetPassword(
        @Body forgetPasswordApiRequest: ForgetPasswordApiRequest
    ): NetworkResponse<ForgetPasswordApiResponse, ErrorApiResponse>

    /**
     * Has the same POST path as signUpWithIdentity. Only the body model tells the two requests
     * apart; this one sends email, password and password_confirmation.
     */
    @POST("/v2/auth/identity/callback/")
    suspend fun changePassword(
        @Body changePasswordApiRequest: ChangePasswordApiRequest
    ): NetworkResponse<UserAndTokenApiResponse, ErrorApiResponse>

    @POST("/v2/auth/identity/callback/")
    suspend fun signUpWithIdentity(
        @Body identitySignUpRequest: IdentitySignUpRequest
    ): NetworkResponse<UserAndTokenApiResponse, ErrorApiResponse>

    @POST("/v2/auth/facebook/callback/")
    suspend fun loginWithFacebook(
        @Body facebookLoginApiRequest: FacebookLoginApiRequest
    ): NetworkResponse<UserAndTokenApiResponse, ErrorApiResponse>

    /**
     * The provider string fills {provider} and is URL-encoded. For example, "google" gives DELETE
     * /v2/auth/google/.
     */
    @DELETE("/v2/auth/{provider}/")
    suspend fun disconnectSocialMedia(
        @Path("provider") provider: String
    ): NetworkResponse<UserApiResponse, ErrorApiResponse>

    /**
     * GET, PUT and DELETE on /v2/token/user/ fetch, update and delete the user, so only the verb
     * chooses the action.
     */
    @DELETE("/v2/token/user/")
    suspend fun deleteAccount(): NetworkResponse<DeleteAccountApiResponse, ErrorApiResponse>

    @POST("/v2/auth/google/callback/")
    suspend fun loginWithGoogle(
        @Body googleLoginApiRequest: GoogleLoginApiRequest
    ): NetworkResponse<UserAndTokenApiResponse, ErrorApiResponse>

    @PUT("/v2/token/user/")
    suspend fun updateUser(
        @Body updateUserApiRequest: UpdateUserApiRequest
    ): NetworkResponse<UserApiResponse, ErrorApiResponse>

    /**
     * Both passwordless methods GET the same path and differ only in their query parameters. For
     * example, countryCode 1 and phone "5550100" give ?country_code=1&phone=5550100, and Retrofit
     * URL-encodes each value.
     */
    @GET("/v2/auth/passwordless")
    suspend fun passwordlessWithPhone(
        @Query("country_code") countryCode: Int,
        @Query("phone") phone: String,
    ): NetworkResponse<PasswordlessApiResponse, ErrorApiResponse>

    @GET("/v2/auth/passwordless")
    suspend fun passwordlessWithEmail(
        @Query("email") email: String,
    ): NetworkResponse<PasswordlessApiResponse, ErrorApiResponse>
}
