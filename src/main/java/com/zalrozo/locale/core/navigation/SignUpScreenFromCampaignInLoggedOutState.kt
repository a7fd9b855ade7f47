/*
 * Sign-up destination carrying two required strings, a campaign slug or id and its token.
 */
package com.zalrozo.locale.core.navigation

data class SignUpScreenFromCampaignInLoggedOutState(
    val campaignSlugOrId: String,
    val campaignToken: String,
) : Screen()
