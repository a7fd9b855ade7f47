/*
 * A one-argument callback that passes each new tip amount straight to the view model's updateTips.
 */
package com.zalrozo.locale.feature.cart.cartMain

internal class TipsUpdateAction(
    private val viewModel: CartViewModel,
) : Function1<Double, Unit> {
    override fun invoke(newTips: Double) {
        viewModel.updateTips(newTips)
    }
}
