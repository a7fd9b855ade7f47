package com.zalrozo.locale.core.navigation

/**
 * @param campaignSlugOrId can contain the slug or the campaign ID
 */
class PasswordlessScreenFromCampaignInLoggedOutState(
    val campaignSlugOrId: String,
    val campaignToken: String,
) : Screen()
