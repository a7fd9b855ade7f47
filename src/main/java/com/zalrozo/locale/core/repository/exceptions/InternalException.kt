/*
 * Groups internal failures under codes IE-0 to IE-2; unlike the auth cases these are classes, so
 * each instance can carry its own cause or parameter name.
 */
package com.zalrozo.locale.core.repository.exceptions

sealed class InternalException(
    code: String,
    customMessage: String
) : LocaleException(
    code = code,
    customMessage = customMessage
) {

    /**
     * A null customMessage falls back to the generic unknown-error text.
     */
    class UnknownException(
        val original: Throwable? = null,
        customMessage: String? = null
    ) : InternalException(
        code = "IE-0",
        customMessage = customMessage ?: "An internal unknown error has occurred"
    )

    class BadParam(
        expectedParamName: String
    ) : InternalException(
        code = "IE-1",
        customMessage = "Valid parameter $expectedParamName expected but was not found"
    )

    /**
     * original is kept only as a property; it is never passed to Throwable as the cause.
     */
    class UnavailableTimeSlots(
        val original: Throwable?
    ) : InternalException(
        code = "IE-2",
        customMessage = "There were no time slots available for this order"
    )
}
