/*
 * Data-class Screen with an optional lunchClubToken that defaults to null, so two instances with
 * equal tokens compare equal.
 */
package com.zalrozo.locale.core.navigation

data class LoginScreen(val lunchClubToken: String? = null) : Screen()
