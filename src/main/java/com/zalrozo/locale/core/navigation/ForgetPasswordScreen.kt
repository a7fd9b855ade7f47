/*
 * Singleton Screen that takes no arguments, so all references share one object.
 */
package com.zalrozo.locale.core.navigation

object ForgetPasswordScreen : Screen()
