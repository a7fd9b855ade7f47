/*
 * Suspend effect that animates the customization list's scroll position once a valid size is
 * selected and both the size and mandatory category lists are non-empty.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationCategory

internal suspend fun categoriesScrollEffect(
    sizeCategories: List<CustomizationCategory>,
    mandatoryCategories: List<CustomizationCategory>,
    listState: ScrollState,
    hasValidSizeSelection: State<Boolean>
) {
    // Nudge the list once a size is chosen and mandatory categories follow
    if (hasValidSizeSelection.value && sizeCategories.isNotEmpty() && mandatoryCategories.isNotEmpty()) {
        // ScrollState positions are in pixels, so this targets offset 2.
        listState.animateScrollTo(2)
    }
}
