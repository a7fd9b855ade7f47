/*
 * Holds one coupon row's data for the wallet list.
 */
package com.zalrozo.locale.feature.main.wallet.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class CouponItem(
    val id: Int,
    val name: String,
    val expire: String,
    val imageUrl: String,
    val isLunchClubCoupon: Boolean,
    val affiliateMembership: Boolean
) : RecyclerItem {
    /**
     * The id is the hash of text such as "name + expire + id", with the plus signs kept literally,
     * widened to Long.
     */
    override fun getId(): Long = "$name + $expire + $id".hashCode().toLong()
}
