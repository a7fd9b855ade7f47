/*
 * NutritionViewState case carrying a non-null error message, with data-class value equality.
 */
package com.zalrozo.locale.feature.product.nutrition

data class NutritionStateServerError(val errorMessage: String) : NutritionViewState()
