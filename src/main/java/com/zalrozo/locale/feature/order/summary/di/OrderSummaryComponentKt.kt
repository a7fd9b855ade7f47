/*
 * Builds the order summary component from the fragment's arguments, context and activity, then
 * injects the fragment. It must run while the fragment is attached, because requireContext and
 * requireActivity throw otherwise.
 */
package com.zalrozo.locale.feature.order.summary.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.order.summary.OrderSummaryFragment

internal fun OrderSummaryFragment.inject() {
    getComponent {
        // Only a null arguments bundle throws here; Bundle.getInt returns 0 when the order-id key
        // is absent.
        DaggerOrderSummaryComponent.factory()
            .create(
                orderId = arguments?.getInt(ORDER_ID_KEY)
                    ?: throw NullPointerException("orderId must be supplied in OrderSummaryFragment args"),
                applicationDeps = requireContext().applicationDeps(),
                navigationDeps = requireActivity().navigationDeps()
            )
    }.inject(this)
}
