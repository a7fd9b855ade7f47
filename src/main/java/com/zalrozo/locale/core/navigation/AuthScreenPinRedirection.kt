/*
 * Data class Screen carrying an optional message, email, country code and phone.
 */
package com.zalrozo.locale.core.navigation

data class AuthScreenPinRedirection(
    val message: String? = null,
    val email: String? = null,
    val countryCode: String? = null,
    val phone: String? = null
) : Screen()
