/*
 * Singleton Screen without parameters; every use shares one instance.
 */
package com.zalrozo.locale.core.navigation

object DietaryProfileScreen : Screen()
