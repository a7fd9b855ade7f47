/*
 * Data class Screen whose campaignToken is nullable but has no default, so callers must pass it,
 * even as null.
 */
package com.zalrozo.locale.core.navigation

data class CampaignScreen(
    val campaignSlugOrId: String,
    val campaignToken: String?,
) : Screen()
