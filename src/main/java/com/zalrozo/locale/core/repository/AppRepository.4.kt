package com.zalrozo.locale.core.repository

import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.auth.AuthApi
import com.zalrozo.locale.core.remote.auth.models.ChangePasswordApiRequest
import com.zalrozo.locale.core.remote.auth.models.DeviceInfoApiRequest
import com.zalrozo.locale.core.remote.auth.models.FacebookLoginApiRequest
import com.zalrozo.locale.core.remote.auth.models.ForgetPasswordApiRequest
import com.zalrozo.locale.core.remote.auth.models.ForgetPasswordApiResponse
import com.zalrozo.locale.core.remote.auth.models.PasswordlessApiResponse
import com.zalrozo.locale.core.remote.auth.models.UserAndTokenApiResponse
import com.zalrozo.locale.core.remote.auth.models.UserApiResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a single instance, so all callers share the same api and authApi.
 */
@Singleton
class AppRepository @Inject constructor(
    // Api
    private val api: Api,
    private val authApi: AuthApi
) {

    /**
     * Only this entry point lets callers supply device info; the others always pass null.
     */
    suspend fun loginWithFacebook(
        facebookLoginApiRequest: FacebookLoginApiRequest,
        deviceInfoApiRequestForTestingPurposes: DeviceInfoApiRequest? = null
    ): UserAndTokenApiResponse {
        val response = request { authApi.loginWithFacebook(facebookLoginApiRequest) }
        // Reached only if the request returns; a throwing call skips onLoginSuccessfully.
        return onLoginSuccessfully(response, deviceInfoApiRequestForTestingPurposes)
    }

    suspend fun connectWithFacebook(facebookLoginApiRequest: FacebookLoginApiRequest): UserAndTokenApiResponse {
        val response = request { authApi.connectWithFacebook(facebookLoginApiRequest) }
        return onLoginSuccessfully(response, null)
    }

    suspend fun disconnectSocialMedia(provider: String): UserApiResponse {
        val response = request { authApi.disconnectSocialMedia(provider) }
        // change user
        setUser(response)
        return response
    }

    suspend fun changePassword(changePasswordApiRequest: ChangePasswordApiRequest): UserAndTokenApiResponse {
        val response = request { authApi.changePassword(changePasswordApiRequest) }
        // A password change returns a user and token, so it ends like a login.
        return onLoginSuccessfully(response, null)
    }

    suspend fun forgetPassword(forgetPasswordApiRequest: ForgetPasswordApiRequest): ForgetPasswordApiResponse {
        // Nothing is stored here; the response goes straight back to the caller.
        return request { authApi.forgetPassword(forgetPasswordApiRequest) }
    }

    suspend fun passwordlessWithEmail(email: String): PasswordlessApiResponse {
        return request { authApi.passwordlessWithEmail(email) }
    }

}
