/*
 * Singleton CampaignViewState with no payload, signalling that the campaign is loading.
 */
package com.zalrozo.locale.feature.campaign

object CampaignStateLoading : CampaignViewState()
