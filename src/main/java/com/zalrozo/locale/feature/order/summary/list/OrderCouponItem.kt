package com.zalrozo.locale.feature.order.summary.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class OrderCouponItem(
    // JVM getter renamed so it does not clash with RecyclerItem.getId(): Long
    @get:JvmName("getCouponId") val id: Int,
    val name: String,
    val price: Double,
    val imageUrl: String
) : RecyclerItem {
    /**
     * The id is the String hash of these fields widened to Long, so coupons with equal fields
     * share an id and changing any field changes it.
     */
    override fun getId(): Long = "$price + $name + $price + $id + $imageUrl".hashCode().toLong()
}
