/*
 * Injects an AffiliatesFragment from a LunchClubComponent obtained through getComponent, whose
 * lambda builds it from the app's application and navigation dependencies.
 */
package com.zalrozo.locale.feature.lunch_club.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.lunch_club.AffiliatesFragment

internal fun AffiliatesFragment.inject() {
    val applicationComponent = getComponent {
        DaggerLunchClubComponent.factory().create(requireContext().applicationDeps(), requireActivity().navigationDeps())
    }

    as LunchClubComponent

    // Fills the fragment's injected members, which stay unset until this call runs.
    applicationComponent.inject(this)
}
