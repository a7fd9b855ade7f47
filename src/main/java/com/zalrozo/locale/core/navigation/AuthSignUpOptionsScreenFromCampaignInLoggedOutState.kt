/*
 * Screen subclass that needs both campaignSlugOrId and campaignToken as non-null strings.
 */
package com.zalrozo.locale.core.navigation

class AuthSignUpOptionsScreenFromCampaignInLoggedOutState(
    val campaignSlugOrId: String,
    val campaignToken: String,
) : Screen()
