/*
 * Singleton Screen that takes no arguments, so only one instance of it exists.
 */
package com.zalrozo.locale.core.navigation

object CompleteSignUpScreen : Screen()
