/*
 * Implements PasswordChangeAuthService by building request bodies and sending them through the
 * gateway on the injected dispatcher, with each response unwrapped by handleResponse. Requesting a
 * change fills either the email or the phone fields from the method. Confirming sends the code,
 * email and both passwords, tagged with the Password change type, and maps the result to a User.
 * No state is kept between the two calls.
 */
package com.zalrozo.locale.features.auth.login.data

import androidx.annotation.VisibleForTesting
import com.zalrozo.locale.core.repository.exceptions.utils.handleResponse
import com.zalrozo.locale.features.auth.login.core.models.AuthChangeRequestType
import com.zalrozo.locale.features.auth.login.core.models.AuthInformationMethod
import com.zalrozo.locale.features.auth.login.core.models.User
import com.zalrozo.locale.features.auth.login.core.service.PasswordChangeAuthService
import com.zalrozo.locale.features.auth.login.data.models.apiKey
import com.zalrozo.locale.features.auth.login.data.models.mapToUser
import com.zalrozo.locale.features.auth.login.data.models.request.PasswordChangeConfirmationRequest
import com.zalrozo.locale.features.auth.login.data.models.request.PasswordChangeRequest
import com.zalrozo.locale.features.auth.login.data.service.LoginAuthGateway
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Implementation of [PasswordChangeAuthService] that uses a [LoginAuthGateway].
 * @property dispatcher The coroutine context for the thread pool assigned to this class.
 * @property gateway The API interface responsible for executing remote HTTP requests
 */
internal class PasswordChangeInfrastructure @Inject constructor(
    @VisibleForTesting
    internal val gateway: LoginAuthGateway,
    private val dispatcher: CoroutineDispatcher
) : PasswordChangeAuthService {
    /**
     * Runs on the injected dispatcher, so the gateway call leaves the caller's context; the String
     * returned is the message of the unwrapped response.
     */
    override suspend fun requestPasswordChange(method: AuthInformationMethod): String = withContext(dispatcher) {
        // Email sets only the email field, while Phone sets countryCode and phone; omitted fields
        // take the request's default values.
        when (method) {
            is AuthInformationMethod.Email -> gateway.requestPasswordChange(PasswordChangeRequest(email = method.value))
            is AuthInformationMethod.Phone -> gateway.requestPasswordChange(
                PasswordChangeRequest(
                    countryCode = method.countryCode,
                    phone = method.number
                )
            )
        }.handleResponse().message
    }

    /**
     * The passwords are passed through unchanged, and password is not compared with
     * passwordConfirmation here.
     */
    override suspend fun confirmPasswordChange(
        code: String,
        email: String,
        password: String,
        passwordConfirmation: String
    ): User = withContext(dispatcher) {
        // typeKey is the apiKey of AuthChangeRequestType.Password, and the unwrapped body is
        // mapped directly to User.
        gateway.confirmChange(
            body = PasswordChangeConfirmationRequest(
                typeKey = AuthChangeRequestType.Password.apiKey,
                code = code,
                email = email,
                password = password,
                passwordConfirmation = passwordConfirmation
            )
        ).handleResponse().mapToUser()
    }
}
