/*
 * Shows the received quantity in the add-to-cart button's quantity text.
 */
package com.zalrozo.locale.feature.product.customization

import com.zalrozo.locale.feature.product.customization.databinding.ProductCustomizationFragmentBinding

internal class QuantityTextObserver(
    private val binding: ProductCustomizationFragmentBinding
) : (Int?) -> Unit {

    override fun invoke(integer: Int?) {
        // A null quantity is not filtered out; toString turns it into the text "null".
        binding.addToCartButton.quantityTextView.text = integer.toString()
    }
}
