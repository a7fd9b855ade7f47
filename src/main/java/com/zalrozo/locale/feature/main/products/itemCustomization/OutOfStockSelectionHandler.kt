/*
 * Routes a customization item choice: an out-of-stock item only triggers the out-of-stock notice,
 * and any other item is selected on the handler, followed by a value-update notification.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationItem

internal class OutOfStockSelectionHandler(
    private val notifyOutOfStock: () -> Unit,
    private val customizationHandler: ProductCustomizationHandler,
) : (CustomizationItem) -> Unit {
    override fun invoke(item: CustomizationItem) {
        if (item.isOutOfStock) {
            // The item is not selected here, so no update is sent.
            notifyOutOfStock()
        } else {
            customizationHandler.select(item)
            customizationHandler.notifyValueUpdate()
        }
    }
}
