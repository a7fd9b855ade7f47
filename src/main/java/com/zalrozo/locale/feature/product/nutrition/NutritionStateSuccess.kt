/*
 * NutritionViewState case holding what the screen shows for one product: name, image URL string,
 * five dietary flags and grouped choice-size list items.
 */
package com.zalrozo.locale.feature.product.nutrition

import com.zalrozo.locale.feature.product.nutrition.list.NutritionChoiceSizesGroupItem

data class NutritionStateSuccess(
    val productName: String,
    val productImageUrl: String,
    val isProductDairyFree: Boolean,
    val isProductGlutenFree: Boolean,
    val isProductKeto: Boolean,
    val isProductVegan: Boolean,
    val isProductVegetarian: Boolean,
    val nutritionChoiceSizesGroupItems: List<NutritionChoiceSizesGroupItem>
) : NutritionViewState()
