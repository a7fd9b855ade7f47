/*
 * Extension that builds the confirmation screen's component from the fragment's arguments, context
 * and activity, then injects the fragment. It needs an attached fragment, because requireContext
 * and requireActivity throw otherwise.
 */
@file:JvmName("CouponDetailsProductConfirmationComponentKt")

package com.zalrozo.locale.feature.coupon_details.products.confirmation.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.coupon_details.products.confirmation.CouponDetailsProductsConfirmationFragment

fun CouponDetailsProductsConfirmationFragment.inject() {
  val component = getComponent {
    // Throws only when there is no arguments bundle. A bundle that lacks the key yields
    // Bundle.getInt's default of 0.
    val couponId = arguments?.getInt(COUPON_ID_KEY)
      ?: throw NullPointerException("couponId must be supplied in CouponDetailsProductsConfirmationFragment args")
    DaggerCouponDetailsProductConfirmationComponent.factory().create(
      couponId = couponId,
      applicationDeps = requireContext().applicationDeps(),
      navigationDeps = requireActivity().navigationDeps()
    )
  }

  component.inject(this)
}
