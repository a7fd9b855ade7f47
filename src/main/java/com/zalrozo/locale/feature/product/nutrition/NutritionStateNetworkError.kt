/*
 * Data-free singleton case of NutritionViewState, compared by identity like the loading case.
 */
package com.zalrozo.locale.feature.product.nutrition

object NutritionStateNetworkError : NutritionViewState()
