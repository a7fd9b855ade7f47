/*
 * Closed root of the nutrition states, so subclasses must share its package and module and a when
 * over them can be exhaustive.
 */
package com.zalrozo.locale.feature.product.nutrition

sealed class NutritionViewState
