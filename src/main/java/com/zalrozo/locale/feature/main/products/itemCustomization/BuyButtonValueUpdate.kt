/*
 * Triggers the customization handler's value-update notification only when the buy button is
 * shown; otherwise it does nothing.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler

internal fun buyButtonValueUpdate(
    shouldShowBuyButton: Boolean,
    customizationHandler: ProductCustomizationHandler,
) {
    if (shouldShowBuyButton) {
        customizationHandler.notifyValueUpdate()
    }
}
