/*
 * Injects the fragment from a component obtained through getComponent, built from application and
 * activity dependencies; the fragment must already be attached.
 */
package com.zalrozo.locale.feature.main.home.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.home.HomeFragment

inline fun HomeFragment.inject() {
    with(getComponent {
        DaggerHomeComponent.factory().create(requireContext().applicationDeps(), requireActivity().navigationDeps())
    }) {
        inject(this@inject)
    }
}
