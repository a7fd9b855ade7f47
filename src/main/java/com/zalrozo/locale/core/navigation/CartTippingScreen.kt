/*
 * Singleton Screen that carries no data, so every use refers to one object.
 */
package com.zalrozo.locale.core.navigation

object CartTippingScreen : Screen()
