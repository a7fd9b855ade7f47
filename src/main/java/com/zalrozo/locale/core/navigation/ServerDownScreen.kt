package com.zalrozo.locale.core.navigation

/**
 * Represents the "Server Down" screen.
 * A singleton representing a plain screen destination without arguments.
 */
object ServerDownScreen : Screen()
