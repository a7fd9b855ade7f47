/*
 * Argument-free destination declared as an object, so every navigation to it shares one instance.
 */
package com.zalrozo.locale.core.navigation

object ProfileScreen : Screen()
