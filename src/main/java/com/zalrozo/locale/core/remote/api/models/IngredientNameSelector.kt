/*
 * Maps an Ingredient to its name, or an empty string if null.
 */
package com.zalrozo.locale.core.remote.api.models

internal object IngredientNameSelector : Function1<CartApiModel.Product.Ingredient, CharSequence> {
    override operator fun invoke(it: CartApiModel.Product.Ingredient): CharSequence = it.name ?: ""
}
