/*
 * Plain class, so instances compare by identity; stack removal defaults to true.
 */
package com.zalrozo.locale.core.navigation

class AuthScreen(
    val removeStack: Boolean = true,
    val lunchClubToken: String? = null
) : Screen()
