/*
 * Handles a tap on a product. Products that are out of stock or can't be ordered only show an info
 * message. The rest open the product customization screen by their menu item id.
 */
package com.zalrozo.locale.features.brands.details

import com.zalrozo.locale.core.ui.base.showInfo
import com.zalrozo.locale.feature.main.brands.details.core.R
import com.zalrozo.locale.feature.main.brands.details.core.models.ProductItemPresentation

internal class ProductItemClickListener(private val fragment: BrandDetailsFragment) :
    (ProductItemPresentation) -> Unit {
    override operator fun invoke(product: ProductItemPresentation) {
        // Either flag alone is enough to block customization.
        if (product.isOutOfStock || !product.canOrder) {
            fragment.showInfo(
                fragment.getString(R.string.brand_details_item_temporarily_unavailable_menu_item)
            )
        } else {
            fragment.viewModel.startProductCustomizationScreen(product.menuItemId)
        }
    }
}
