/*
 * Plain Exception with a caller-given message, outside the LocaleException hierarchy and its
 * codes.
 */
package com.zalrozo.locale.core.repository.exceptions.legacy

class ApiServerException(message: String) : Exception(message)
