/*
 * Stateless singleton case of NutritionViewState, so every reference is the same instance.
 */
package com.zalrozo.locale.feature.product.nutrition

object NutritionStateLoading : NutritionViewState()
