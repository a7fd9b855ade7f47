/*
 * Success case of the sealed product customization view state, holding all product details,
 * dietary flags and prepared ingredient rows as read-only values.
 */
package com.zalrozo.locale.feature.product.customization

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

/**
 * Each diet has two flags, one for the product and one for the user's preference. Because this is
 * a data class, equality and copy cover every listed field.
 */
data class ProductCustomizationStateSuccess(
    val productName: String,
    val productDescription: String,
    val productImageUrl: String,
    val customBannerText: String,
    val notes: String,
    val isNew: Boolean,
    val productAvailabilityDate: String,
    val isProductDairyFree: Boolean,
    val isUserPreferDairyFree: Boolean,
    val isProductGlutenFree: Boolean,
    val isUserPreferGlutenFree: Boolean,
    val isProductKeto: Boolean,
    val isUserPreferKeto: Boolean,
    val isProductVegan: Boolean,
    val isUserPreferVegan: Boolean,
    val isProductVegetarian: Boolean,
    val isUserPreferVegetarian: Boolean,
    val allowCustom: Boolean,
    val isSavedProduct: Boolean,
    val minimumQuantity : Int,
    val aggregateProduct: Boolean,
    val showNutritionRows: Boolean,
    val showNotesField: Boolean,
    val containRecommendedChefSelection: Boolean,
    val ingredientCategoriesRecyclerItems: List<RecyclerItem>,
    val shouldNeedAddressSelection: Boolean
    ) : ProductCustomizationViewState()
