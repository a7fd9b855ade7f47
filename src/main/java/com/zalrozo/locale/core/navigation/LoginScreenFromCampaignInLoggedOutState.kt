/*
 * Screen carrying a campaign slug or id plus a campaign token; as a plain class, it compares by
 * identity.
 */
package com.zalrozo.locale.core.navigation

class LoginScreenFromCampaignInLoggedOutState(val campaignSlugOrId: String, val campaignToken: String) : Screen()
