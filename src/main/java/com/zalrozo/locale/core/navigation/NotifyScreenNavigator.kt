package com.zalrozo.locale.core.navigation

/**
 * Singleton Screen with no arguments, so every use refers to one shared instance.
 */
object NotifyScreenNavigator : Screen()
