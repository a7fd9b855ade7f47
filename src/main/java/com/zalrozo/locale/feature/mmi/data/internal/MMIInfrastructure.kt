/*
 * Carries out MMIService calls over the MMIGateway HTTP endpoints, running each call on the
 * injected dispatcher. Login sends the credentials and hands the response to handleResponse. The
 * license check turns the status code into true or false.
 */
package com.zalrozo.locale.feature.mmi.data.internal

import com.zalrozo.locale.core.repository.exceptions.InternalException
import com.zalrozo.locale.core.repository.exceptions.utils.handleResponse
import com.zalrozo.locale.feature.mmi.data.models.LoginRequest
import com.zalrozo.locale.feature.mmi.data.service.MMIGateway
import com.zalrozo.locale.feature.mmi.data.service.MMIService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class MMIInfrastructure @Inject constructor(
    private val gateway: MMIGateway,
    private val dispatcher: CoroutineDispatcher,
) : MMIService {

    /**
     * The whole outcome is left to handleResponse, which runs with the gateway response as its
     * receiver.
     */
    override suspend fun login(email: String, password: String, rememberMe: Boolean): Unit =
        withContext(dispatcher) {
            with(
                gateway.login(
                    request = LoginRequest(
                        email = email,
                        password = password,
                        rememberMe = rememberMe,
                    ),
                ),
            ) { handleResponse() }
        }

    override suspend fun userHasValidLicense(): Boolean =
        withContext(dispatcher) {
            val response = gateway.pingLicenseChecker()

            // Example: 204 gives true and 403 gives false, while 302 or 500 fall to the else
            // branch.
            when (response.code()) {
                in validLicenseRange -> true
                in invalidLicenseRange -> false
                else -> {
                    // handleResponse may throw its own error first. If it returns, an unexpected
                    // code still ends in UnknownException, so this branch never yields a value.
                    response.handleResponse()
                    throw InternalException.UnknownException(
                        customMessage = "License checking response not in the expected ranges",
                    )
                }
            }
        }

    private companion object {
        // A 2xx answer means the license is valid, a 4xx answer that it is not
        private val validLicenseRange = IntRange(start = 200, endInclusive = 299)
        private val invalidLicenseRange = IntRange(start = 400, endInclusive = 499)
    }
}
