/*
 * AddToCartViewState subtype with a non-null errorMessage, compared by value as a data class.
 */
package com.zalrozo.locale.feature.product.customization

data class AddToCartStateServerError(
    val errorMessage: String
) : AddToCartViewState()
