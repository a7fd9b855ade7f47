/*
 * A two-wheel picker view: the first wheel shows dates and the second shows the time slots of the
 * selected date. setBarrelPickerData must run first, because it fills both wheels and installs the
 * change listeners; setCurrentValueIndex then moves both wheels to given positions. Every change
 * on either wheel, and each call to setCurrentValueIndex, reports the current texts and indices to
 * slotPickedListener.
 */
package com.zalrozo.locale.core.ui.base.barrelpickerview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.core.ui.base.databinding.ViewBarrelPickerBinding

class BarrelPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = ViewBarrelPickerBinding.inflate(LayoutInflater.from(context), this, true)
    var slotPickedListener: BarrelPickerListener? = null
    /**
     * The property already generates a JVM setter named setSlotPickedListener, so this explicit
     * function takes another JVM name to avoid a signature clash.
     */
    @JvmName("setSlotPickedListenerFn") fun setSlotPickedListener(listener: BarrelPickerListener?) { slotPickedListener = listener }

    init {
        binding.barrelPickerDate.setContentTextTypeface(
            ResourcesCompat.getFont(
                context,
                R.font.montserrat_semi_bold
            )
        )
        binding.barrelPickerSlot.setContentTextTypeface(
            ResourcesCompat.getFont(
                context,
                R.font.montserrat_semi_bold
            )
        )
    }

    /**
     * Expects a non-empty list, since data[0] is read directly; the date wheel spans indices 0 to
     * size minus one, so three dates give 0..2.
     */
    fun setBarrelPickerData(data: List<BarrelPickerData>) {
        binding.barrelPickerDate.displayedValues = data.map { it.date }.toTypedArray()
        binding.barrelPickerDate.minValue = 0
        binding.barrelPickerDate.maxValue = data.size - 1
        binding.barrelPickerSlot.refreshByNewDisplayedValues(data[0].timeSlots)

        // Switching date loads that date's slots before reporting, so the reported slot comes from
        // the new list; newVal indexes data directly because the wheel starts at 0.
        binding.barrelPickerDate.setOnValueChangedListener { picker, oldVal, newVal ->
            binding.barrelPickerSlot.refreshByNewDisplayedValues(data[newVal].timeSlots)
            slotPickedListener?.onSlotPickChanged(
                binding.barrelPickerDate.getContentByCurrValue(),
                binding.barrelPickerSlot.getContentByCurrValue(),
                binding.barrelPickerDate.getPickedIndexRelativeToRaw(),
                binding.barrelPickerSlot.getPickedIndexRelativeToRaw(),
            )
        }

        binding.barrelPickerSlot.setOnValueChangedListener { picker, oldVal, newVal ->
            slotPickedListener?.onSlotPickChanged(
                binding.barrelPickerDate.getContentByCurrValue(),
                binding.barrelPickerSlot.getContentByCurrValue(),
                binding.barrelPickerDate.getPickedIndexRelativeToRaw(),
                binding.barrelPickerSlot.getPickedIndexRelativeToRaw(),
            )
        }
    }

    fun setCurrentValueIndex(
        data: List<BarrelPickerData>,
        dateIndex: Int,
        timeIndex: Int
    ) {
        // The date is set and its slots loaded first, so timeIndex is applied against the matching
        // slot list.
        binding.barrelPickerDate.value = dateIndex
        binding.barrelPickerSlot.refreshByNewDisplayedValues(data[dateIndex].timeSlots)
        // The slot value and the report wait 250 ms on the main looper, so the callback arrives
        // after this call returns and goes to whatever listener is set then.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.barrelPickerSlot.value = timeIndex
            slotPickedListener?.onSlotPickChanged(
                binding.barrelPickerDate.getContentByCurrValue(),
                binding.barrelPickerSlot.getContentByCurrValue(),
                binding.barrelPickerDate.getPickedIndexRelativeToRaw(),
                binding.barrelPickerSlot.getPickedIndexRelativeToRaw(),
            )
        }, 250)
    }
}
