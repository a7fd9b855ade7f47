/*
 * Holds one menu item row for the brand details screen, built by DomainMapper. tagId links the row
 * to a Tag, and unfitDietaryProfiles lists the preferred diets this item fails.
 */
package com.zalrozo.locale.feature.main.brands.details.core.models

import com.zalrozo.locale.feature.main.menu.dietary.profile.models.DietaryProfile

data class ProductItemPresentation(
    val id: Int,
    val menuItemId: Int,
    val tagId: Int,
    val imageUrl: String,
    val name: String,
    val description: String,
    val dietaryProfiles: List<DietaryProfile>,
    val unfitDietaryProfiles: List<DietaryProfile>,
    val isNew: Boolean,
    val observation: String?,
    val menuPosition: Int,
    val canOrder: Boolean,
    val isOutOfStock: Boolean
)
