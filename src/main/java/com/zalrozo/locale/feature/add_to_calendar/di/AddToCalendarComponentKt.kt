/*
 * Builds the add-to-calendar component from the fragment's arguments and the host's dependencies,
 * then injects the fragment with it.
 */
package com.zalrozo.locale.feature.add_to_calendar.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.add_to_calendar.AddToCalendarFragment

fun AddToCalendarFragment.inject() = getComponent {
    // Bundle.getInt returns 0 for a missing key, so the NullPointerException is thrown only when
    // the fragment has no arguments bundle at all.
    DaggerAddToCalendarComponent
        .factory()
        .create(
                arguments?.getInt(ORDER_ID_KEY) ?: throw NullPointerException("orderId must be supplied in AddToCalendarFragment args"),
                arguments?.getInt(DELIVERY_GROUP_ID_KEY) ?: throw NullPointerException("deliveryGroupId must be supplied in AddToCalendarFragment args"),
                requireContext().applicationDeps(),
                requireActivity().navigationDeps()
        )
}.inject(this)
