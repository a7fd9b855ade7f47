/*
 * Singleton Screen with no arguments, shared as a single instance.
 */
package com.zalrozo.locale.core.navigation

object CreateNewAddressScreen : Screen()
