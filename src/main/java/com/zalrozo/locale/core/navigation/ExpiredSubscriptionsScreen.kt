/*
 * Singleton Screen with no arguments, so only one instance of it exists.
 */
package com.zalrozo.locale.core.navigation

object ExpiredSubscriptionsScreen : Screen()
