/*
 * Singleton Screen that takes no arguments, so every reference is one instance.
 */
package com.zalrozo.locale.core.navigation

object BrandsMainScreen : Screen()
