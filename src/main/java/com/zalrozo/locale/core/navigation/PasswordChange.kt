/*
 * Destination carrying a code and an email; the data class compares both values.
 */
package com.zalrozo.locale.core.navigation

data class PasswordChange(val code: String, val email: String) : Screen()
