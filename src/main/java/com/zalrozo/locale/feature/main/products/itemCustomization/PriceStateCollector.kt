/*
 * Copies the price into the mutable price state only when the current price state is a Value; any
 * other state leaves the last price unchanged.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zalrozo.locale.feature.main.products.itemCustomization.models.PriceState

internal fun priceStateCollector(
    priceState: State<PriceState>,
    price: MutableState<Double>,
) {
    val value = priceState.value as? PriceState.Value
    if (value != null) {
        price.value = value.price
    }
}
