/*
 * Singleton Screen without parameters, so there is only ever a single instance.
 */
package com.zalrozo.locale.core.navigation

object ForceUpdateScreen : Screen()
