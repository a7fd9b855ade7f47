/*
 * Builds the banner details component from the fragment's arguments and injects the fragment. The
 * banner id is read under BANNER_ID_KEY; a fragment with no argument bundle fails with
 * NullPointerException, and a missing key yields Bundle.getInt's default of 0.
 */
package com.zalrozo.locale.feature.main.banners.details.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.banners.details.BannerDetailsFragment

fun BannerDetailsFragment.inject() {
    getComponent {
        val args = arguments
            ?: throw NullPointerException("bannerId must be supplied in OrderSummaryFragment args")
        DaggerBannerDetailsComponent.factory()
            .create(
                args.getInt(BANNER_ID_KEY),
                requireContext().applicationDeps(),
                requireActivity().navigationDeps()
            )
    }.inject(this)
}
