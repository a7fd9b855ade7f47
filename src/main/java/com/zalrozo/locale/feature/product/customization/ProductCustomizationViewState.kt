package com.zalrozo.locale.feature.product.customization

/**
 * Base class for product customization view state
 *
 */
sealed class ProductCustomizationViewState
