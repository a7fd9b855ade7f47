/*
 * NutritionViewState case whose error message may be null, unlike the server error case.
 */
package com.zalrozo.locale.feature.product.nutrition

data class NutritionStateUnknownError(val errorMessage: String?) : NutritionViewState()
