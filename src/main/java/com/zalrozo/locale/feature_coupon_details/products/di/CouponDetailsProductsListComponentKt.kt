/*
 * Builds this screen's component from the fragment's arguments, context and activity, then injects
 * the fragment, so call it before any injected field is read.
 */
package com.zalrozo.locale.feature_coupon_details.products.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature_coupon_details.products.CouponDetailsProductsListFragment

internal fun CouponDetailsProductsListFragment.inject() {
    getComponent<CouponDetailsProductsListComponent> {
        // The coupon id is read from the arguments under COUPON_ID_KEY, and a missing arguments
        // Bundle throws NullPointerException. requireContext and requireActivity throw when the
        // fragment is not attached.
        DaggerCouponDetailsProductsListComponent
            .factory()
            .create(
                couponId = arguments?.getInt(COUPON_ID_KEY)
                    ?: throw NullPointerException("couponId must be supplied in CouponDetailsFragment args"),
                applicationDeps = requireContext().applicationDeps(),
                navigationDeps = requireActivity().navigationDeps()
            )
    }.inject(fragment = this)
}
