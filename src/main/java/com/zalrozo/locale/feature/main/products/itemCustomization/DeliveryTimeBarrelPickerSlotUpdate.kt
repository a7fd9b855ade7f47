/*
 * When only one time slot is offered, builds a request slot from the first listed time and hands
 * it to the callback.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.remote.api.models.MenuItemTimeSlotsApiResponseItem

internal fun deliveryTimeBarrelPickerSlotUpdate(
    hasSingleTimeSlot: Boolean,
    firstTimeSlotResponse: MenuItemTimeSlotsApiResponseItem?,
    onSlotChanged: (MenuItemApiRequest.TimeSlot) -> Unit,
) {
    if (hasSingleTimeSlot) {
        // A null response or an empty list still sends a slot, with a null schedule id and an
        // empty start and end.
        val timeSlot = firstTimeSlotResponse?.times.orEmpty().firstOrNull()

        val slot = MenuItemApiRequest.TimeSlot(
            capacityScheduleId = timeSlot?.value?.capacityScheduleId,
            timeslotStart = timeSlot?.value?.timeslotStart.orEmpty(),
            timeslotEnd = timeSlot?.value?.timeslotEnd.orEmpty(),
        )
        onSlotChanged(slot)
    }
}
