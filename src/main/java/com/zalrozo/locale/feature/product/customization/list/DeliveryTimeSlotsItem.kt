/*
 * Defines one row of the delivery time slot picker list, carrying the picker data, the raw
 * timeslots and the suggested date and time positions.
 */
package com.zalrozo.locale.feature.product.customization.list

import com.zalrozo.locale.core.remote.api.models.MenuItemTimeSlotsApiResponseItem
import com.zalrozo.locale.core.ui.base.barrelpickerview.BarrelPickerData
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class DeliveryTimeSlotsItem(
    val name: String,
    val data: List<BarrelPickerData>,
    val timeslots: List<MenuItemTimeSlotsApiResponseItem>,
    var isLastTime: Boolean = false,
    val timeSlotSuggestedDateIndex: Int,
    val timeSlotSuggestedTimeIndex: Int,
) : RecyclerItem {
    /**
     * The id hashes only name and data, so timeslots and the suggested indices never change it.
     */
    override fun getId(): Long = "$name + $data".hashCode().toLong()

}
