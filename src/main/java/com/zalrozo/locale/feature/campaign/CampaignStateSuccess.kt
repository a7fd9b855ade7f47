/*
 * CampaignViewState holding the loaded campaign's title, description, background url,
 * call-to-action text and coupon items for display.
 */
package com.zalrozo.locale.feature.campaign

import com.zalrozo.locale.feature.campaign.list.CampaignCouponItem

data class CampaignStateSuccess(
    val campaignTitle: String,
    val campaignDescription: String,
    val campaignBackgroundUrl: String,
    val ctaText: String,
    val campaignCoupons: List<CampaignCouponItem>
) : CampaignViewState()
