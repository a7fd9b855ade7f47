/*
 * Describes a selectable coupon category. The binder sets isSelected on click and then calls
 * onItemClick.
 */
package com.zalrozo.locale.feature.main.wallet.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class CouponTypeItem(
    val name: String,
    var isSelected: Boolean = false,
    var onItemClick: (() -> Unit)? = null
) : RecyclerItem {
    /**
     * The id depends only on name, so two categories with the same name share an id.
     */
    override fun getId(): Long = name.hashCode().toLong()
}
