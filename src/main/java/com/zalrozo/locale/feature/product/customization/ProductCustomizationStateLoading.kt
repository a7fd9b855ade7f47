/*
 * Singleton view state for the customization screen while data is loading.
 */
package com.zalrozo.locale.feature.product.customization

object ProductCustomizationStateLoading : ProductCustomizationViewState()
