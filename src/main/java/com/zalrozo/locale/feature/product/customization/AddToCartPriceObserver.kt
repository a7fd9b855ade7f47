/*
 * Rewrites the add-to-cart button label whenever a price string arrives.
 */
package com.zalrozo.locale.feature.product.customization

import com.zalrozo.locale.feature.product.customization.databinding.ProductCustomizationFragmentBinding

internal class AddToCartPriceObserver(
    private val binding: ProductCustomizationFragmentBinding,
    private val fragment: ProductCustomizationFragment
) : (String) -> Unit {

    override fun invoke(s: String) {
        // The launch flag is read on every call; otherwise the price goes in as given, so "45"
        // shows "Add to cart (45 Dhs)".
        binding.addToCartButton.addToCart.text =
            if (fragment.viewModel.isLaunchedFromAddSubscriptionMeals) {
                "Send My Choices"
            } else {
                "Add to cart ($s Dhs)"
            }
    }
}
