/*
 * Base error type: customMessage doubles as the Throwable message, alongside a string code.
 */
package com.zalrozo.locale.core.repository.exceptions

open class LocaleException(
    val code: String,
    val customMessage: String
) : Throwable(
    message = customMessage
)
