/*
 * Injects a BannersFragment through a component built by the lambda passed to getComponent.
 */
package com.zalrozo.locale.feature.main.banners.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.banners.BannersFragment

/**
 * Call only while the fragment is attached, because requireContext and requireActivity throw
 * otherwise.
 */
fun BannersFragment.inject() {
    getComponent {
        DaggerBannersComponent.factory()
            .create(requireContext().applicationDeps(), requireActivity().navigationDeps())
    }.inject(this)
}
