/*
 * CampaignViewState for a server error, carrying a non-null error message.
 */
package com.zalrozo.locale.feature.campaign

data class CampaignStateServerError(val errorMessage: String) : CampaignViewState()
