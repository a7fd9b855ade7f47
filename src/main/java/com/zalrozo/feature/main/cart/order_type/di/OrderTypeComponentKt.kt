/*
 * Adds inject() to OrderTypeFragment: getComponent receives a lambda that builds the component,
 * and the component it returns then injects the fragment.
 */
package com.zalrozo.feature.main.cart.order_type.di

import com.zalrozo.feature.main.cart.order_type.OrderTypeFragment
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps

fun OrderTypeFragment.inject() {
    getComponent<OrderTypeComponent> {
        DaggerOrderTypeComponent
            .factory()
            .create(requireContext().applicationDeps(), requireActivity().navigationDeps())
    }.inject(this)
}
