/*
 * Sign-up destination whose lunchClubToken is optional and defaults to null when omitted.
 */
package com.zalrozo.locale.core.navigation

data class SignUpScreen(val lunchClubToken: String? = null) : Screen()
