/*
 * Simulates a click on the coupon back text view, so whatever click handling that view has runs.
 */
package com.zalrozo.locale.feature.product.customization

import com.zalrozo.locale.feature.product.customization.databinding.ProductCustomizationFragmentBinding

internal class OnCreateViewCouponClick(
    private val binding: ProductCustomizationFragmentBinding
) : () -> Unit {

    override fun invoke() {
        binding.couponBackTextView.performClick()
    }
}
