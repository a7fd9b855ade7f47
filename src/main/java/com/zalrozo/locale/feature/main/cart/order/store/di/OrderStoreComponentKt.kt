/*
 * Lets OrderStoreFragment inject itself by handing getComponent a lambda that builds the
 * component.
 */
package com.zalrozo.locale.feature.main.cart.order.store.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.cart.order.store.OrderStoreFragment

/**
 * requireContext and requireActivity throw if the fragment is not attached, so call this only once
 * it is attached.
 */
fun OrderStoreFragment.inject() = getComponent<OrderStoreComponent>({
    DaggerOrderStoreComponent.factory().create(
        applicationDeps = requireContext().applicationDeps(),
        navigationDeps = requireActivity().navigationDeps()
    )
}).inject(this)
