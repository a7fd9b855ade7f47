/*
 * Argument-free Screen destination; being an object, one shared instance exists.
 */
package com.zalrozo.locale.core.navigation

object StoresScreen : Screen()
