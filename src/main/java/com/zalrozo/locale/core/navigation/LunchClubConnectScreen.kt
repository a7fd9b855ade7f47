/*
 * Data-class Screen keyed by affiliateId, so instances with the same id compare equal.
 */
package com.zalrozo.locale.core.navigation

data class LunchClubConnectScreen(val affiliateId: Int) : Screen()
