/*
 * Compares two MenuItemIngredientApiResponse.Category values by position with compareValues, so a
 * null position ranks lowest; passing anything other than a Category fails the cast.
 */
package com.zalrozo.locale.feature.product.customization.viewmodel

import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse
import kotlin.comparisons.compareValues

internal class ProductCustomizationViewModelOptionsCategoryComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues((a as MenuItemIngredientApiResponse.Category).position, (b as MenuItemIngredientApiResponse.Category).position)
    }
}
