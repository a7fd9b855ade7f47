/*
 * Models network failures as a missing connection (RE-0) or HTTP errors (RE-1). Each HttpException
 * subtype ties an HttpCode status to a message, so callers can branch on the status instead of
 * parsing text.
 */
package com.zalrozo.locale.core.repository.exceptions

sealed class NetworkException(
    code: String,
    customMessage: String
) : LocaleException(
    code = code,
    customMessage = customMessage
) {

    object NoInternetAvailable : NetworkException(
        code = "RE-0",
        customMessage = "No internet connection available"
    )

    enum class HttpCode(val code: Int) {
        NotFound(404),
        UnProcessableEntity(422),
        Unauthorized(401)
    }

    /**
     * Every HTTP subtype shares code RE-1, so the status in httpCode is what tells them apart.
     */
    sealed class HttpException(
        val httpCode: HttpCode,
        customMessage: String
    ) : NetworkException(
        code = "RE-1",
        customMessage = customMessage
    ) {

        class UnauthorizedError(
            message: String
        ) : HttpException(
            httpCode = HttpCode.Unauthorized,
            customMessage = message
        )

        class ValidationError(
            message: String
        ) : HttpException(
            httpCode = HttpCode.UnProcessableEntity,
            customMessage = message
        )

        /**
         * Prefixes the message with the numeric status: NotFound with "x" gives "Request error
         * with code [http-404] with message: x".
         */
        class UnmappedError(
            httpCode: HttpCode,
            message: String
        ) : HttpException(
            httpCode = httpCode,
            customMessage = "Request error with code [http-${httpCode.code}] with message: $message"
        )
    }
}
