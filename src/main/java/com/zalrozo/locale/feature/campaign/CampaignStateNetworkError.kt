/*
 * Singleton CampaignViewState with no payload, reporting a network failure.
 */
package com.zalrozo.locale.feature.campaign

object CampaignStateNetworkError : CampaignViewState()
