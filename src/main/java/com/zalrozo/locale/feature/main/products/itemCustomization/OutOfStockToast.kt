/*
 * Callback that shows the same out-of-stock info message that AddToCartAction uses when blocking
 * an add.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import com.zalrozo.locale.core.ui.base.showInfo

internal class OutOfStockToast(private val fragment: ItemCustomizationFragment) : () -> Unit {
    override fun invoke() {
        fragment.showInfo(fragment.getString(R.string.products_item_customization_out_of_stock_message))
    }
}
