/*
 * Screen subclass whose lunchClubToken is nullable and defaults to null when omitted.
 */
package com.zalrozo.locale.core.navigation

class AuthSignUpOptionsScreen(val lunchClubToken: String? = null) : Screen()
