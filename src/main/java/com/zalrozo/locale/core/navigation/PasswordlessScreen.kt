/*
 * Plain class, so equal tokens still compare unequal; the token defaults to null.
 */
package com.zalrozo.locale.core.navigation

class PasswordlessScreen(val lunchClubToken: String? = null) : Screen()
