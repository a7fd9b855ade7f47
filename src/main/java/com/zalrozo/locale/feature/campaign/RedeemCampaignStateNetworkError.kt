/*
 * Singleton RedeemCampaignViewState with no payload, reporting a network failure during
 * redemption.
 */
package com.zalrozo.locale.feature.campaign

object RedeemCampaignStateNetworkError : RedeemCampaignViewState()
