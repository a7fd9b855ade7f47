/*
 * Data class Screen whose four optional fields all default to null.
 */
package com.zalrozo.locale.core.navigation

data class AuthScreenLoginV2(
    val lunchClubToken: String? = null,
    val campaignId: String? = null,
    val campaignToken: String? = null,
    val affiliateId: Int? = null
) : Screen()
