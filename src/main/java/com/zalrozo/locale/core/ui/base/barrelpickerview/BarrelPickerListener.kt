/*
 * Receives picked date and slot text with their indices.
 */
package com.zalrozo.locale.core.ui.base.barrelpickerview

interface BarrelPickerListener {
    fun onSlotPickChanged(
        date: String,
        slot: String,
        dateIndex: Int,
        slotIndex: Int,
    )
}
