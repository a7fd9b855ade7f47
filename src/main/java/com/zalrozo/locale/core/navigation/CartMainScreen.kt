/*
 * Singleton Screen with no parameters, shared as one object wherever it is used.
 */
package com.zalrozo.locale.core.navigation

object CartMainScreen : Screen()
