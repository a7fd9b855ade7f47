/*
 * Destination with no arguments, held as one singleton, so equality is identity.
 */
package com.zalrozo.locale.core.navigation

object OrdersScreen : Screen()
