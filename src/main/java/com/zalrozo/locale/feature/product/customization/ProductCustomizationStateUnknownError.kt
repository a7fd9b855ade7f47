/*
 * Unknown-error case of the view state; unlike the server-error case, its message may be null.
 */
package com.zalrozo.locale.feature.product.customization

data class ProductCustomizationStateUnknownError(val errorMessage: String?) : ProductCustomizationViewState()
