/*
 * List item for the selected coupon. getId hashes the id's decimal string, e.g. the default -1
 * hashes "-1" to 1444.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class SelectedCouponItem(val id: Int = -1) : RecyclerItem {

  override fun getId(): Long = id.toString().hashCode().toLong()
}
