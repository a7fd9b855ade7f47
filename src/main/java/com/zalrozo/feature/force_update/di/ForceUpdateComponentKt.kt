/*
 * Provides the fragment's injection entry point, which builds the screen component from the
 * attached context and activity.
 */
@file:JvmName("ForceUpdateComponentKt")

package com.zalrozo.feature.force_update.di

import com.zalrozo.feature.force_update.ForceUpdateFragment
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps

fun ForceUpdateFragment.inject() {
    // requireContext and requireActivity throw if the fragment is detached, so call this from
    // onAttach or later.
    getComponent {
        DaggerForceUpdateComponent.factory().create(
            requireContext().applicationDeps(),
            requireActivity().navigationDeps()
        )
    }.inject(this)
}
