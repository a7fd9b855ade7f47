/*
 * Singleton view state for the customization screen after a network error.
 */
package com.zalrozo.locale.feature.product.customization

object ProductCustomizationStateNetworkError : ProductCustomizationViewState()
