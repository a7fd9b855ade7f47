/*
 * Product row shown in the confirmation list.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class CouponProductItem(
    val name: String,
    val imageUrl: String,
    val price: Double,
  ) : RecyclerItem {

  /**
   * Hashes the joined fields, e.g. "Tea + a.png + 2.5", so items with equal fields get equal ids.
   */
  override fun getId(): Long = "$name + $imageUrl + $price".hashCode().toLong()

}
