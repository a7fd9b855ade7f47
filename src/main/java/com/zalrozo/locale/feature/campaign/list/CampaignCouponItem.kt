/*
 * List item that shows a campaign coupon image.
 */
package com.zalrozo.locale.feature.campaign.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class CampaignCouponItem(val itemId: Int, val imageUrl: String) : RecyclerItem {
    /**
     * The string is "$" then the URL, " + " and the id, e.g. "$a.png + 3"; its Int hash is widened
     * to Long.
     */
    override fun getId(): Long = "$$imageUrl + $itemId".hashCode().toLong()

    override fun toString(): String = "CampaignCouponItem(id=$itemId, imageUrl=$imageUrl)"
}
