/*
 * Binds one sign-up request to a repository so that invoking the object later sends it through
 * authApi.signUpWithIdentity.
 */
package com.zalrozo.locale.core.repository

import com.zalrozo.locale.core.remote.auth.models.IdentitySignUpRequest

private class SignUpWithIdentityCall(
    private val repository: AppRepository,
    private val identitySignUpRequest: IdentitySignUpRequest
) {
    suspend operator fun invoke() = repository.authApi.signUpWithIdentity(identitySignUpRequest)
}
