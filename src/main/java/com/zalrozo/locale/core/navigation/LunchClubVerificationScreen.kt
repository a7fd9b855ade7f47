/*
 * Data-class Screen with an affiliateId and an optional token that defaults to null when omitted.
 */
package com.zalrozo.locale.core.navigation

data class LunchClubVerificationScreen(val affiliateId: Int, val token: String? = null) : Screen()
