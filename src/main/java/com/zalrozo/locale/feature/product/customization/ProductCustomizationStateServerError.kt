/*
 * Server-error case of the sealed product customization view state, carrying a non-null error
 * message.
 */
package com.zalrozo.locale.feature.product.customization

data class ProductCustomizationStateServerError(val errorMessage: String) : ProductCustomizationViewState()
