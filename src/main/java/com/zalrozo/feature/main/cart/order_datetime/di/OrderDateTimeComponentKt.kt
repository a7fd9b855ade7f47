/*
 * Adds an injection helper to OrderDateTimeFragment, and the JvmName annotation fixes the Java
 * class name for these top-level functions.
 */
@file:JvmName("OrderDateTimeComponentKt")

package com.zalrozo.feature.main.cart.order_datetime.di

import com.zalrozo.feature.main.cart.order_datetime.OrderDateTimeFragment
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps

fun OrderDateTimeFragment.inject() =
    getComponent {
        DaggerOrderDateTimeComponent.factory().create(
            requireContext().applicationDeps(),
            requireActivity().navigationDeps()
        )
    }.inject(this)
