/*
 * Singleton Screen object with no arguments and one shared instance.
 */
package com.zalrozo.locale.core.navigation

object AuthScreenPasswordLess : Screen()
