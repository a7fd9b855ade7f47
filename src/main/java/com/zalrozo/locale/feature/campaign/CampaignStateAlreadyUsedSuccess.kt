/*
 * Singleton CampaignViewState with no payload, for the already-used success case.
 */
package com.zalrozo.locale.feature.campaign

object CampaignStateAlreadyUsedSuccess : CampaignViewState()
