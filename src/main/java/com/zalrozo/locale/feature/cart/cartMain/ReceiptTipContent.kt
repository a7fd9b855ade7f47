/*
 * Shows the tip line of the receipt through the fragment's PriceItem with a mark shown, and shows
 * nothing when the payment information has no tip.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

internal class ReceiptTipContent(
    private val info: CartViewModel.CartPresentation.PaymentInformation,
    private val cartFragment: CartFragment
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        if (info.tip == null) return

        with(cartFragment) {
            PriceItem(
                label = stringResource(R.string.cart_main_receipt_tip_label),
                price = info.tip,
                modifier = Modifier,
                showMark = true
            )
        }
    }
}
