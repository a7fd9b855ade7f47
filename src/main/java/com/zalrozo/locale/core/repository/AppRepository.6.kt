package com.zalrozo.locale.core.repository

import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.api.models.AddressApiResponse
import com.zalrozo.locale.core.remote.auth.AuthApi
import com.zalrozo.locale.core.remote.auth.models.EmailConfirmChangeRequestApiRequest
import com.zalrozo.locale.core.remote.auth.models.PhoneConfirmChangeRequestApiRequest
import com.zalrozo.locale.core.remote.auth.models.UserApiResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppRepository @Inject constructor(
    private val api: Api,
    private val authApi: AuthApi,
) {

    // * User

    suspend fun getUser(): UserApiResponse {
        // setUser gets the same object this method returns, and only after request has returned
        // it.
        return request(call = { authApi.getUser() }).also { user -> setUser(user) }
    }

    /**
     * Unlike the other change-request calls, the result is untyped and is never passed to setUser.
     */
    suspend fun resendChangeRequest(type: String): Any {
        return request(call = { authApi.resendChangeRequest(type) })
    }

    suspend fun deleteChangeRequest(type: String): UserApiResponse {
        return request(call = { authApi.deleteChangeRequest(type) }).also { user -> setUser(user) }
    }

    /**
     * Both confirm methods wrap the code in a request body, then pass the returned user to setUser
     * before returning it.
     */
    suspend fun phoneConfirmChangeRequest(code: String): UserApiResponse {
        return request(
            call = { authApi.phoneConfirmChangeRequest(PhoneConfirmChangeRequestApiRequest(code)) })
            .also { user -> setUser(user) }
    }

    suspend fun emailConfirmChangeRequest(code: String): UserApiResponse {
        return request(
            call = { authApi.emailConfirmChangeRequest(
                EmailConfirmChangeRequestApiRequest(code)
            ) })
            .also { user -> setUser(user) }
    }

    // * Address

    suspend fun getAddresses(): List<AddressApiResponse> = request(call = { api.getAddresses() })

    suspend fun getAddresses(
        lat: Double,
        long: Double, ): List<AddressApiResponse> {
        return request(call = { api.getAddresses(lat, long, ) })
    }

    /**
     * Coordinates as text go to the String overload of Api.getAddresses unchanged.
     */
    suspend fun getAddresses(
        lat: String,
        long: String, ): List<AddressApiResponse> {
        return request(call = { api.getAddresses(lat, long, ) })
    }

}
