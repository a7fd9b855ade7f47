/*
 * Injects an OrdersFragment through a component built inside getComponent from its context's
 * application deps and its activity's navigation deps, so the fragment must be attached when this
 * is called.
 */
@file:JvmName("OrdersComponentKt")

package com.zalrozo.locale.feature.main.menu.orders.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.menu.orders.screen.OrdersFragment

fun OrdersFragment.inject() {
    getComponent {
        DaggerOrdersComponent.factory()
            .create(
                applicationDeps = requireContext().applicationDeps(),
                navigationDeps = requireActivity().navigationDeps(),
            )
    }.run { inject(this@inject) }
}
