/*
 * Forwards each counter change to the customization handler's base-product quantity handling, then
 * triggers its value-update notification.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import com.zalrozo.designSystem.components.counter.CounterChangeEvent
import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler

internal class BaseProductQuantityChangeHandler(
    private val customizationHandler: ProductCustomizationHandler,
) : (CounterChangeEvent) -> Unit {
    override fun invoke(counterEvent: CounterChangeEvent) {
        customizationHandler.handleBaseProductQuantityChange(counterEvent)
        // Called second, after the quantity change has been applied.
        customizationHandler.notifyValueUpdate()
    }
}
