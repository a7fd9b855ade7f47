/*
 * Injects a StoresFragment by passing getComponent a lambda that builds a StoresComponent, then
 * injecting the fragment with the returned component.
 */
package com.zalrozo.locale.feature.stores.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.stores.StoresFragment

fun StoresFragment.inject() {
    getComponent<StoresComponent> {
        // requireContext and requireActivity throw if the fragment is not attached, so call this
        // only after attachment.
        DaggerStoresComponent.factory()
                .create(requireContext().applicationDeps(), requireActivity().navigationDeps())
    }.inject(this)
}
