/*
 * Declares a two-step password change: request it through an email or phone method, then confirm
 * it with a code.
 */
package com.zalrozo.locale.features.auth.login.core.service

import com.zalrozo.locale.features.auth.login.core.models.AuthInformationMethod
import com.zalrozo.locale.features.auth.login.core.models.User

interface PasswordChangeAuthService {
    suspend fun requestPasswordChange(method: AuthInformationMethod): String

    /**
     * Takes the code, the email and the new password twice, and returns a User.
     */
    suspend fun confirmPasswordChange(
        code: String,
        email: String,
        password: String,
        passwordConfirmation: String
    ): User
}
