package com.zalrozo.locale.features.auth.login.data

import androidx.annotation.VisibleForTesting
import com.zalrozo.locale.core.cache.MMIDisclaimerSession
import com.zalrozo.locale.core.repository.exceptions.utils.handleResponse
import com.zalrozo.locale.features.auth.login.core.models.AuthInformationMethod
import com.zalrozo.locale.features.auth.login.core.models.AuthInformationProvider
import com.zalrozo.locale.features.auth.login.core.models.LoginData
import com.zalrozo.locale.features.auth.login.core.models.LoginInformation
import com.zalrozo.locale.features.auth.login.core.service.LoginAuthService
import com.zalrozo.locale.features.auth.login.data.models.apiKey
import com.zalrozo.locale.features.auth.login.data.models.mapToUser
import com.zalrozo.locale.features.auth.login.data.models.request.IdentityLoginApiRequest
import com.zalrozo.locale.features.auth.login.data.models.request.MagicLinkRequest
import com.zalrozo.locale.features.auth.login.data.models.response.UserAndTokenApiResponse
import com.zalrozo.locale.features.auth.login.data.service.LoginAuthGateway
import java.util.Date
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import retrofit2.Response

/**
 * Implementation of [LoginAuthService] that uses a [LoginAuthGateway].
 * @property dispatcher The coroutine context for the thread pool assigned to this class.
 * @property gateway The API interface responsible for executing remote HTTP requests
 */
internal class LoginInfrastructure @Inject constructor(
    @VisibleForTesting
    internal val gateway: LoginAuthGateway,
    private val dispatcher: CoroutineDispatcher
) : LoginAuthService {
    /**
     * Backed by the companion's flow, so every instance shares one creation time, which starts at
     * the time the class is loaded.
     */
    override val pinCreatedAt: StateFlow<Long> = mutablePinCreatedAt

    override suspend fun login(information: LoginInformation, token: String?): LoginData = withContext(dispatcher) {
        val loginResponse = when (information) {
            is LoginInformation.Email -> loginWithIdentity(information, token)
            is LoginInformation.MagicLink -> loginWithMagicLink(information)
        }.handleResponse()

        // Runs only after handleResponse returns, so each successful login clears the MMI
        // disclaimer acceptance and the new session must accept it again.
        MMIDisclaimerSession.hasAcceptedMMIDisclaimer = false

        // The duplicate flag is true only when accountDuplications is non-null and has at least
        // one entry.
        LoginData(
            user = loginResponse.user.mapToUser(),
            hasDuplicatedData = !loginResponse.accountDuplications.isNullOrEmpty(),
            token = loginResponse.token,
            accountDuplications = loginResponse.accountDuplications
        )
    }

    override suspend fun retrieveAuthInformation(
        provider: AuthInformationProvider,
        method: AuthInformationMethod
    ): String = withContext(dispatcher) {
        // Both branches send the provider's API key; email requests carry no phone fields and
        // phone requests carry no email.
        val authInformationResponse = when (method) {
            is AuthInformationMethod.Email -> gateway.retrieveAuthInformation(
                providerKey = provider.apiKey,
                email = method.value
            )

            is AuthInformationMethod.Phone -> gateway.retrieveAuthInformation(
                providerKey = provider.apiKey,
                countryCode = method.countryCode,
                phone = method.number
            )
        }

        // Called before handleResponse, so a failed request can still restart the PIN window.
        updateExpirationTimeIfNeeded()
        authInformationResponse.handleResponse().message
    }

    /**
     * Executes a login with an identity and password.
     * @param information An object with the credentials info
     * @param token Optional token sent along with the credentials
     * @return An [Response] wrapping the [UserAndTokenApiResponse].
     */
    @VisibleForTesting
    internal suspend fun loginWithIdentity(
        information: LoginInformation.Email,
        token: String?
    ): Response<UserAndTokenApiResponse> = gateway.loginWithIdentity(
        body = IdentityLoginApiRequest(
            email = information.email,
            password = information.password,
            lunchClubToken = token
        )
    )

    /**
     * Executes a login with a PIN sent by e-mail or phone.
     * @param information An object with the PIN and the method it was sent with
     * @return An [Response] wrapping the [UserAndTokenApiResponse].
     */
    @VisibleForTesting
    internal suspend fun loginWithMagicLink(
        information: LoginInformation.MagicLink
    ): Response<UserAndTokenApiResponse> = when (val method = information.method) {
        is AuthInformationMethod.Email -> gateway.loginWithMagicLink(
            body = MagicLinkRequest(
                pin = information.pin,
                email = method.value
            )
        )

        is AuthInformationMethod.Phone -> gateway.loginWithMagicLink(
            body = MagicLinkRequest(
                pin = information.pin,
                countryCode = method.countryCode,
                phone = method.number
            )
        )
    }

    /**
     * Resets the stored PIN creation time to the current time if at least
     * 5 minutes have passed since it was last recorded.
     */
    @VisibleForTesting
    internal fun updateExpirationTimeIfNeeded() {
        val now = nowInMillis()
        val pinRetrievedAt = pinCreatedAt.value
        // Negative if the device clock moved backwards, and a negative gap never reaches the
        // threshold.
        val timeInMillis = (now - pinRetrievedAt).milliseconds

        // Example: stored 1,000,000 and now 1,300,000 gives 300,000 ms, exactly 5 minutes, so the
        // time resets to 1,300,000; at 1,299,999 it stays unchanged.
        if (timeInMillis >= expireThreshHoldTime) {
            mutablePinCreatedAt.update { now }
        }
    }

    companion object {
        private val expireThreshHoldTime = 5.minutes
        /**
         * Seeded at class load, so a request within five minutes of that leaves the value
         * untouched.
         */
        private val mutablePinCreatedAt: MutableStateFlow<Long> = MutableStateFlow(nowInMillis())

        /**
         * Wall-clock time, so device clock changes affect the five-minute comparison.
         */
        private fun nowInMillis() = Date().time
    }
}
