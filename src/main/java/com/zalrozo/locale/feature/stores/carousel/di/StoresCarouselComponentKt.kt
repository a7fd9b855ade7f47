/*
 * Injects the carousel fragment from a component built with dependencies taken from its context
 * and activity.
 */
package com.zalrozo.locale.feature.stores.carousel.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.stores.carousel.StoresCarouselFragment

fun StoresCarouselFragment.inject() {
    return getComponent<StoresCarouselComponent> {
        DaggerStoresCarouselComponent.factory().create(
            applicationDeps = requireContext().applicationDeps(),
            navigationDeps = requireActivity().navigationDeps(),
        )
    }.inject(this)
}
