/*
 * RedeemCampaignViewState for other errors, whose message may be null.
 */
package com.zalrozo.locale.feature.campaign

data class RedeemCampaignStateUnknownError(val errorMessage: String?) : RedeemCampaignViewState()
