/*
 * Bundles barrel picker time-slot entries with nested lists of Joda DateTime values, both held as
 * mutable ArrayLists.
 */
package com.zalrozo.feature.main.cart.order_datetime

import com.zalrozo.locale.core.ui.base.barrelpickerview.BarrelPickerData
import org.joda.time.DateTime
import java.util.ArrayList

data class LaterTimeData(
    val timeSlots: ArrayList<BarrelPickerData>,
    val dateTimes: ArrayList<ArrayList<DateTime>>
)
