/*
 * Models a price as loading, absent, or a known Double value.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.models

sealed class PriceState {
    object Loading : PriceState()
    object None : PriceState()
    data class Value(val price: Double) : PriceState()
}
