/*
 * Stores a chosen time slot, which may be null, as the handler's time slot state, then sends a
 * value-update notification.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler

internal class TimeSlotSelectionHandler(
    private val customizationHandler: ProductCustomizationHandler,
) : (MenuItemApiRequest.TimeSlot?) -> Unit {
    override fun invoke(slot: MenuItemApiRequest.TimeSlot?) {
        customizationHandler.timeSlotState = slot
        // Sent only after the slot is stored.
        customizationHandler.notifyValueUpdate()
    }
}
