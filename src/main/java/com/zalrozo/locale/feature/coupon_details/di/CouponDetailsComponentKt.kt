/*
 * Builds the coupon details component and injects the fragment through an extension function that
 * the fragment calls on itself.
 */
package com.zalrozo.locale.feature.coupon_details.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.coupon_details.CouponDetailsFragment

fun CouponDetailsFragment.inject() {

    // Component creation is passed to getComponent as a lambda, and whatever component it returns
    // injects this fragment.
    getComponent<CouponDetailsComponent> {
        DaggerCouponDetailsComponent.factory()
            .create(
                couponId = arguments?.getInt(COUPON_ID_KEY)
                    ?: throw NullPointerException("couponId must be supplied in CouponDetailsFragment args"),
                applicationDeps = requireContext().applicationDeps(),
                navigationDeps = requireActivity().navigationDeps(),
            )
    }.inject(this)
}
