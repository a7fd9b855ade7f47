/*
 * CampaignViewState for other errors; unlike the server error, its message may be null.
 */
package com.zalrozo.locale.feature.campaign

data class CampaignStateUnknownError(val errorMessage: String?) : CampaignViewState()
