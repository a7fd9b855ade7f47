/*
 * Argument-free destination held as a single shared Screen object.
 */
package com.zalrozo.locale.core.navigation

object ActiveSubscriptionsScreen : Screen()
