/*
 * Hosts an Android barrel picker inside Compose, listing delivery dates and their time slots, and
 * reports the picked slot as an API time-slot request. Each date becomes one barrel whose entries
 * are a localized title followed by the slot names. Picked indices are mapped back into the same
 * response list.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView

import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.remote.api.models.MenuItemTimeSlotsApiResponseItem
import com.zalrozo.locale.core.ui.base.barrelpickerview.BarrelPickerData
import com.zalrozo.locale.core.ui.base.barrelpickerview.BarrelPickerListener
import com.zalrozo.locale.core.ui.base.barrelpickerview.BarrelPickerView
import com.zalrozo.locale.feature.main.products.itemCustomization.R

@Composable
fun BarrelPicker(
    dataResponse: List<MenuItemTimeSlotsApiResponseItem>,
    onSlotChanged: (MenuItemApiRequest.TimeSlot?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered per response list, so the listener looks up indices in the list the view was
    // built from. The onSlotChanged captured then stays in use until dataResponse changes.
    val listener = remember(dataResponse) {
        object : BarrelPickerListener {
            override fun onSlotPickChanged(
                date: String,
                slot: String,
                calendarIndex: Int,
                timeSlotIndex: Int,
            ) {
                // Index 0 of each barrel is the placeholder title, not a time slot.
                onSlotChanged(dataResponse.getOrNull(calendarIndex)?.times?.getOrNull(timeSlotIndex - 1)?.let {
                    // For example, calendarIndex 1 with timeSlotIndex 3 gives the third slot of
                    // the second date. A timeSlotIndex of 0 (the title) or any out-of-range index
                    // reports null.
                    MenuItemApiRequest.TimeSlot(
                        capacityScheduleId = it.value.capacityScheduleId,
                        timeslotStart = it.value.timeslotStart,
                        timeslotEnd = it.value.timeslotEnd,
                    )
                })
            }
        }
    }

    val timeSlotsPlaceholderName =
        stringResource(R.string.products_item_customization_delivery_time_picker_title)
    // Because the title is prepended, each barrel position runs one ahead of its slot in
    // calendar.times.
    val barrelData = remember(dataResponse) {
        dataResponse.map { calendar ->
            BarrelPickerData(
                date = calendar.date.name,
                timeSlots = (listOf(
                    timeSlotsPlaceholderName,
                ) + calendar.times.map { it.name }).toTypedArray()
            )
        }
    }

    // The factory runs once per view instance, so data and listener are set only at creation;
    // keying on dataResponse creates a new view when the slots change.
    key(dataResponse) {
        AndroidView(
            factory = { context ->
                BarrelPickerView(context).apply {
                    setBarrelPickerData(barrelData)
                    setSlotPickedListener(listener)
                }
            },
            modifier = modifier,
        )
    }
}
