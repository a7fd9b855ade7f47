/*
 * One subscription tab, identified by name only; its selection and click handler are mutable and
 * don't change its id.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class SubscriptionTabItem(
    val name: String,
    var isSelected: Boolean = false,
    var onItemClick: (() -> Unit)? = null,
) : RecyclerItem {

    override fun getId(): Long = name.hashCode().toLong()
}
