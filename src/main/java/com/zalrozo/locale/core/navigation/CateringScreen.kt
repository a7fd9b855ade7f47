/*
 * Singleton Screen without parameters; all references point to the same instance.
 */
package com.zalrozo.locale.core.navigation

object CateringScreen : Screen()
