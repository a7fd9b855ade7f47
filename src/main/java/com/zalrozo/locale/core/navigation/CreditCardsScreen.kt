/*
 * Singleton Screen that takes no arguments, so every reference points to one object.
 */
package com.zalrozo.locale.core.navigation

object CreditCardsScreen : Screen()
