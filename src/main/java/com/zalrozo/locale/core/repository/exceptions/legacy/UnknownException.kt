/*
 * Plain Exception wrapping only a message, unrelated to InternalException.UnknownException and
 * IE-0.
 */
package com.zalrozo.locale.core.repository.exceptions.legacy

class UnknownException(message: String) : Exception(message)
