/*
 * Declares the login contract: a suspending login that turns LoginInformation and an optional
 * token into LoginData, a suspending lookup returning a String for a provider and method, and an
 * observable PIN timestamp.
 */
package com.zalrozo.locale.features.auth.login.core.service

import com.zalrozo.locale.features.auth.login.core.models.AuthInformationMethod
import com.zalrozo.locale.features.auth.login.core.models.AuthInformationProvider
import com.zalrozo.locale.features.auth.login.core.models.LoginData
import com.zalrozo.locale.features.auth.login.core.models.LoginInformation
import kotlinx.coroutines.flow.StateFlow

interface LoginAuthService {
    /**
     * Observable PIN creation time as a Long; the shown implementation stores epoch milliseconds.
     */
    val pinCreatedAt: StateFlow<Long>

    suspend fun login(information: LoginInformation, token: String? = null): LoginData

    suspend fun retrieveAuthInformation(
        provider: AuthInformationProvider,
        method: AuthInformationMethod
    ): String
}
