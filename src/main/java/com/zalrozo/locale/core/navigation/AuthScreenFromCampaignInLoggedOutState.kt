/*
 * Screen with required campaign slug-or-id and token; removeStack defaults true, so named
 * arguments skip it.
 */
package com.zalrozo.locale.core.navigation

class AuthScreenFromCampaignInLoggedOutState(
    val removeStack: Boolean = true,
    val campaignSlugOrId: String,
    val campaignToken: String
) : Screen()
