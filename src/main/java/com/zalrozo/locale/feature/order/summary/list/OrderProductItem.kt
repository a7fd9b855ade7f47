/*
 * Holds the fields shown for one ordered product; its list id is a hash of all five fields.
 */
package com.zalrozo.locale.feature.order.summary.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class OrderProductItem(
    val name: String,
    val description: String,
    val quantity: Int,
    val price: Double,
    val image: String
) : RecyclerItem {
    override fun getId(): Long = "$name + $description + $quantity + $price + $image".hashCode().toLong()
}
