/*
 * Shows the presentation's checkout error below the cart's products as small, semi-bold red text,
 * padded 16dp across and 8dp down. It checks the type of checkoutError, and any kind other than
 * Message composes nothing, so the slot takes no space.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * Under the products: the message that keeps the cart from checkout (minimum order), when the
 * cart has one. Nothing is drawn otherwise.
 */
@Composable
internal fun CartPaymentSection(
    modifier: Modifier,
    cartPresentation: CartViewModel.CartPresentation,
    fragment: CartFragment,
) {
    val error = cartPresentation.checkoutError
    // Only the Message kind carries text. The smart cast on the local val lets error.msg be read
    // without an explicit cast.
    if (error is CartViewModel.CartPresentation.CheckoutError.Message) {
        Text(
            text = error.msg,
            modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = LocaleColor.Red,
            options = TextOptions(size = LocaleTextSize.Small, weight = LocaleTextWeight.Semi),
        )
    }
}
