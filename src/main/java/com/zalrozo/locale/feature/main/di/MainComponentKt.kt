/*
 * Reads MainFragment arguments, passes them to MainComponent's factory inside getComponent, and
 * injects the fragment into the returned component.
 */
@file:JvmName("MainComponentKt")

package com.zalrozo.locale.feature.main.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.MainFragment

/**
 * Needs an attached fragment, because requireContext and requireActivity throw otherwise.
 */
fun MainFragment.inject() =
    getComponent {
        // A present bundle lacking "screen-id" gives 0, not 1. The brand id checks containsKey
        // because getInt also returns 0 for a missing key, so an absent id becomes null.
        DaggerMainComponent
            .factory()
            .create(
                // Falls back to screen id 1 when the fragment has no arguments
                screenId = arguments?.getInt(SCREEN_ID_KEY) ?: 1,
                brandId = arguments?.takeIf { it.containsKey("brand-id") }?.getInt("brand-id"),
                brandSlug = arguments?.getString("brand-slug"),
                categorySlug = arguments?.getString("category-slug"),
                productSlug = arguments?.getString("product-slug"),
                applicationDeps = requireContext().applicationDeps(),
                navigationDeps = requireActivity().navigationDeps(),
            )
    }.inject(this)
