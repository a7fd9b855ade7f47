/*
 * Data class Screen with optional email, country code and phone, all null by default.
 */
package com.zalrozo.locale.core.navigation

data class AuthScreenPinInput(
    val email: String? = null,
    val countryCode: String? = null,
    val phone: String? = null
) : Screen()
