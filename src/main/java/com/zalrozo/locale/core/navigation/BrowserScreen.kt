/*
 * Data class Screen with a required url and an optional title that defaults to null.
 */
package com.zalrozo.locale.core.navigation

data class BrowserScreen(val url: String, val title: String? = null) : Screen()
