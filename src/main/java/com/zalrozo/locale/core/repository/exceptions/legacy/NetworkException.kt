/*
 * Plain Exception with the fixed message "Network Error" and no code or cause.
 */
package com.zalrozo.locale.core.repository.exceptions.legacy

class NetworkException : Exception("Network Error")
