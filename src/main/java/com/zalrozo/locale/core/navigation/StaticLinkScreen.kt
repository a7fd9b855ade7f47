/*
 * Destination holding a single non-null static link string as its only argument.
 */
package com.zalrozo.locale.core.navigation

data class StaticLinkScreen(val staticLink: String) : Screen()
