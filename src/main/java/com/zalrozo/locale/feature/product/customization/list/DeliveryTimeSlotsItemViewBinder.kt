/*
 * Binds one delivery time slot row by filling the title and barrel picker and reporting picks to
 * the view model. The view model's isTimeSlotSelected flag is written on each pick and again at
 * the end of bind.
 */
package com.zalrozo.locale.feature.product.customization.list

import android.view.View

import com.zalrozo.locale.core.ui.base.barrelpickerview.BarrelPickerListener
import com.zalrozo.locale.feature.product.customization.databinding.DeliveryTimeSlotsItemBinding
import com.zalrozo.locale.feature.product.customization.viewmodel.ProductCustomizationViewModel

class DeliveryTimeSlotsItemViewBinder(
    val viewModel: ProductCustomizationViewModel,
    private val binding: DeliveryTimeSlotsItemBinding,
) {
    fun bind(item: DeliveryTimeSlotsItem) {

        // Bottom spacing shows only under the row marked as last.
        binding.bottomSpace.visibility = if (!item.isLastTime) View.GONE else View.VISIBLE

        binding.ingredientTitleItem.titleTextView.text = item.name

        binding.pickerView.setBarrelPickerData(item.data)

        // The listener captures this item, so picks are resolved against its own timeslots.
        binding.pickerView.setSlotPickedListener(object : BarrelPickerListener {
            override fun onSlotPickChanged(date: String, slot: String, dateIndex: Int, slotIndex: Int) {

                // Slot index 0 means no time picked; real times start at index 1
                if (slotIndex != 0) {
                    // Picker positions are one ahead of the list, so slotIndex 3 reads times[2] of
                    // the date at dateIndex.
                    val time = item.timeslots[dateIndex].times[slotIndex - 1]

                    // A full slot is still passed on with its schedule and times, but with the
                    // flag false and the selection cleared.
                    if (time.value.capacity.remaining == 0) {
                        viewModel.isTimeSlotSelected = false
                        viewModel.setMenuItemTimeSlot(time.value.capacityScheduleId, time.value.timeslotStart,
                            time.value.timeslotEnd, false)

                    } else {

                        viewModel.isTimeSlotSelected = true
                        viewModel.setMenuItemTimeSlot(time.value.capacityScheduleId, time.value.timeslotStart,
                            time.value.timeslotEnd, true)
                    }
                } else {
                    viewModel.hideAddToCart()
                    viewModel.isTimeSlotSelected = false
                }

            }
        })

        // A suggestion of 0 leaves the picker untouched; otherwise the time index is shifted by
        // one past the no-time entry.
        if(item.timeSlotSuggestedTimeIndex >0){
            binding.pickerView.setCurrentValueIndex(item.data, item.timeSlotSuggestedDateIndex, item.timeSlotSuggestedTimeIndex+1)
        }
        // This runs after the listener is set, so the flag matches whether a suggestion was
        // applied.
        viewModel.isTimeSlotSelected = item.timeSlotSuggestedTimeIndex > 0

    }
}
