/*
 * Singleton RedeemCampaignViewState with no payload, marking a successful redemption.
 */
package com.zalrozo.locale.feature.campaign

object RedeemCampaignStateSuccess : RedeemCampaignViewState()
