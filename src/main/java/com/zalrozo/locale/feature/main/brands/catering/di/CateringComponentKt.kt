/*
 * Injects a catering fragment using a component built from its context's and activity's
 * dependencies.
 */
package com.zalrozo.locale.feature.main.brands.catering.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.brands.catering.CateringFragment

fun CateringFragment.inject() {
    getComponent {
        // requireContext and requireActivity throw unless the fragment is attached, so call this
        // only after attachment.
        DaggerCateringComponent.factory().create(
            applicationDeps = requireContext().applicationDeps(),
            navigationDeps = requireActivity().navigationDeps()
        )
    }.inject(this)
}
