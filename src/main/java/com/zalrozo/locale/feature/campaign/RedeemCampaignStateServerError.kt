/*
 * RedeemCampaignViewState for a server error, carrying a non-null error message.
 */
package com.zalrozo.locale.feature.campaign

data class RedeemCampaignStateServerError(val errorMessage: String) : RedeemCampaignViewState()
