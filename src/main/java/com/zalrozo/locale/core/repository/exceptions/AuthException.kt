/*
 * Defines fixed authentication failures as singleton LocaleException subclasses, each with a code
 * from AE-0 to AE-3 and a message; because the class is sealed, a when over these cases can be
 * exhaustive.
 */
package com.zalrozo.locale.core.repository.exceptions

sealed class AuthException(
    code: String,
    customMessage: String
) : LocaleException(
    code = code,
    customMessage = customMessage
) {

    object ExpiredToken : AuthException(
        code = "AE-0",
        customMessage = "Token has expired"
    )

    object RequestBlocked : AuthException(
        code = "AE-1",
        customMessage = "Server has blocked the request"
    )

    object InvalidCredentials : AuthException(
        code = "AE-2",
        customMessage = "Invalid credentials"
    )

    object BadPin : AuthException(
        code = "AE-3",
        customMessage = "Invalid pin"
    )
}
