/*
 * Holds one date and its time slots for the barrel picker, upper-cased in the default locale at
 * construction, with an id hashed from both.
 */
package com.zalrozo.locale.core.ui.base.barrelpickerview

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import java.util.Locale

data class BarrelPickerData(
    var date: String,
    var timeSlots: Array<String>,
) : RecyclerItem {
    init {
        this.date = date.uppercase(Locale.getDefault())
        this.timeSlots = timeSlots
            .map { it.uppercase(Locale.getDefault()) }
            .toTypedArray()
    }

    override fun getId(): Long = (date + " + " + timeSlots.contentToString()).hashCode().toLong()
}
