/*
 * Holds one meal reminder row; its list id is the string hash of all its fields, widened to Long.
 */
package com.zalrozo.locale.feature.main.subscriptions.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class ReminderItem(
    val subscriptionUserId: Int,
    val menuItemId: Int,
    val orderId: Int,
    val name: String,
    val imageUrl: String
) : RecyclerItem {

    override fun getId(): Long = "$name + $subscriptionUserId + $menuItemId +  $orderId + $name + $imageUrl".hashCode()
            .toLong()
}
