/*
 * A size callback that stores each reported IntSize in a shared Compose state holder.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class CardSizeAction(
    private val cardIntSizeDelegate: MutableState<IntSize>,
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        // Writing the state's value makes any composable that reads it recompose with the new
        // size.
        cardIntSizeDelegate.value = size
    }
}
