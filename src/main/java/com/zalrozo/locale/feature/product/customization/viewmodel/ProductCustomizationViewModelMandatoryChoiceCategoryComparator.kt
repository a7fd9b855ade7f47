/*
 * Sorts MenuItemIngredientApiResponse.Category values by ascending position using compareValues,
 * which puts a null position before any value; non-Category arguments fail the cast.
 */
package com.zalrozo.locale.feature.product.customization.viewmodel

import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse
import kotlin.comparisons.compareValues

internal class ProductCustomizationViewModelMandatoryChoiceCategoryComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues((a as MenuItemIngredientApiResponse.Category).position, (b as MenuItemIngredientApiResponse.Category).position)
    }
}
