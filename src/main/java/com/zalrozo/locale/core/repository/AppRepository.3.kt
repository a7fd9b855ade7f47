package com.zalrozo.locale.core.repository

import com.zalrozo.locale.core.remote.api.Api
import com.zalrozo.locale.core.remote.auth.AuthApi
import com.zalrozo.locale.core.remote.auth.models.DeviceInfoApiRequest
import com.zalrozo.locale.core.remote.auth.models.GoogleLoginApiRequest
import com.zalrozo.locale.core.remote.auth.models.IdentityLoginApiRequest
import com.zalrozo.locale.core.remote.auth.models.IdentitySignUpRequest
import com.zalrozo.locale.core.remote.auth.models.UserAndTokenApiResponse
import javax.inject.Singleton

// Login and sign-up flows: identity login, identity sign-up with a challenge answer,
// and Google login and connect.
@Singleton
class AppRepository (
    private val api: Api,
    private val authApi: AuthApi,
){

    suspend fun loginWithIdentity(
        identityLoginRequest: IdentityLoginApiRequest,
        deviceInfoApiRequestForTestingPurposes: DeviceInfoApiRequest?
    ): UserAndTokenApiResponse{
        val response = request {authApi.loginWithIdentity(identityLoginRequest = identityLoginRequest)}

        return onLoginSuccessfully(response, deviceInfoApiRequestForTestingPurposes)
    }

    //region sign up
    private fun answerChallenge(challenge: String): String {
        // keep the odd-indexed characters, reverse them and hash the result
        val filtered = challenge.filterIndexed { idx, _ -> idx % 2 != 0 }
        // For a challenge of "abcdef", indices 1, 3 and 5 give "bdf", which reverses to "fdb"
        // before hashing. A challenge shorter than two characters leaves nothing to keep.
        val rev = filtered.reversed()
        return sha256(rev)
    }

    suspend fun signUpWithIdentity(
        identitySignUpRequest: IdentitySignUpRequest,
        deviceInfoApiRequestForTestingPurposes: DeviceInfoApiRequest? = null
    ): UserAndTokenApiResponse {
        // The session must be created first, because both the session id and the challenge to
        // solve come from its response.
        val sessionIdResponse = createNewSession()
        val challengeSolution = answerChallenge(sessionIdResponse.challenge)
        // This writes into the caller's request object, so that instance keeps the new session id
        // and solution afterwards.
        identitySignUpRequest.sessionId = sessionIdResponse.sessionId
        identitySignUpRequest.challengeSolution = challengeSolution

        val userAndTokenResponse = request {  authApi.signUpWithIdentity(identitySignUpRequest) }

        return onLoginSuccessfully(userAndTokenResponse, deviceInfoApiRequestForTestingPurposes)
    }
    //endregion

    suspend fun loginWithGoogle(
        googleLoginApiRequest: GoogleLoginApiRequest,
        deviceInfoApiRequestForTestingPurposes: DeviceInfoApiRequest? = null
    ): UserAndTokenApiResponse{
        val response = request {authApi.loginWithGoogle(googleIdToken = googleLoginApiRequest)}

        return onLoginSuccessfully(response, deviceInfoApiRequestForTestingPurposes)
    }
    //region Connect



    suspend fun connectWithGoogle(googleLoginApiRequest: GoogleLoginApiRequest): UserAndTokenApiResponse{

        val response = request {authApi.connectWithGoogle(googleIdToken = googleLoginApiRequest)}

        // Connecting passes no device info, unlike the login and sign-up calls.
        return onLoginSuccessfully(response, null)
    }
}
