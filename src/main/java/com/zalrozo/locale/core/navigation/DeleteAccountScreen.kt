/*
 * Singleton Screen that carries no data, so there is a single shared instance.
 */
package com.zalrozo.locale.core.navigation

object DeleteAccountScreen : Screen()
