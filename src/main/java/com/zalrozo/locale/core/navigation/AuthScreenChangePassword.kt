/*
 * Data class Screen with an optional message that is null by default.
 */
package com.zalrozo.locale.core.navigation

data class AuthScreenChangePassword(
    val message: String? = null
) : Screen()
