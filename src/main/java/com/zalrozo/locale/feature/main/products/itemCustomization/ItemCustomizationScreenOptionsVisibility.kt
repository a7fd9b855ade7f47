/*
 * Sets the options flag from the presentation: options show only when the base product id is not
 * -1.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.compose.runtime.MutableState

internal fun itemCustomizationScreenOptionsVisibility(
    presentation: ItemCustomizationViewModel.ItemCustomizationPresentation,
    shouldShowOptions: MutableState<Boolean>,
) {
    shouldShowOptions.value = presentation.baseProductData.id != -1
}
