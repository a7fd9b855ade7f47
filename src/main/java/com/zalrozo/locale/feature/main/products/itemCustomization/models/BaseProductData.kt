/*
 * Holds the fixed data of a product opened for customization; every field has a default, so an
 * instance can be built with no arguments.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.models

import com.zalrozo.locale.feature.main.menu.dietary.profile.models.DietaryProfile

/**
 * Ids default to -1 and lists to empty; sizeIds supplies the fallback size.
 */
data class BaseProductData(
    val id: Int = -1,
    val menuItemId: Int = -1,
    val defaultSizeId: Int? = null,
    val name: String = "",
    val description: String = "",
    val preFilledNotes: String? = null,
    val imageUrl: String = "",
    val allowCustom: Boolean = false,
    val allowNotes: Boolean = false,
    val hasNutrition: Boolean = false,
    val shouldShowNotes: Boolean = false,
    val dietaryProfiles: List<DietaryProfile> = listOf(),
    val unfitDietaryProfiles: List<DietaryProfile> = listOf(),
    val sizeIds: List<Int> = listOf()
)
