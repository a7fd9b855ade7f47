/*
 * Describes one chosen ingredient by id, with an extra flag, optional quantity and optional
 * customization set.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.models

import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationCategory

data class IngredientData(
    val id: Int,
    val withExtra: Boolean = false,
    val quantity: Int? = null,
    val set: CustomizationCategory.CustomizationSet? = null,
)
