/*
 * Builds the add-coupon component through getComponent and injects the fragment with it.
 * requireContext and requireActivity throw unless the fragment is attached, so it must be called
 * after attachment.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.AddCouponFragment

fun AddCouponFragment.inject() {
    // The cast below is needed because getComponent's result is not typed as AddCouponComponent.
    val component = getComponent {
        DaggerAddCouponComponent.factory()
            .create(
                applicationDeps = requireContext().applicationDeps(),
                navigationDeps = requireActivity().navigationDeps(),
            )
    }
    (component as AddCouponComponent).inject(this)
}
