/*
 * Orders MenuItemIngredientApiResponse.Product values by position through compareValues, where a
 * null position sorts first; any argument that is not a Product fails the cast.
 */
package com.zalrozo.locale.feature.product.customization.viewmodel

import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse
import kotlin.comparisons.compareValues

internal class ProductCustomizationViewModelIngredientsPositionComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues((a as MenuItemIngredientApiResponse.Product).position, (b as MenuItemIngredientApiResponse.Product).position)
    }
}
