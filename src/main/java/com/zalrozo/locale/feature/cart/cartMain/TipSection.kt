/*
 * Lays out one row of equal-width buttons: one for each amount in CartViewModel.DefaultTipList,
 * labelled with toPrice, followed by an Other button. Tapping an amount calls onTipValueSet with
 * that amount through TipValueSetAction. Other only calls onOtherTip, which leaves entering a
 * custom amount to the caller.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.ui.base.ext.toPrice

/**
 * The tip choices of CartViewModel.DefaultTipList, the one applied marked, and "Other" for a
 * custom amount.
 */
@Composable
internal fun TipSection(
    fragment: CartFragment,
    presentation: CartViewModel.CartPresentation,
    onOtherTip: () -> Unit,
    onTipValueSet: (Double) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(
            text = stringResource(R.string.cart_main_tip_label),
            color = LocaleColor.DarkGray,
            options = TextOptions(size = LocaleTextSize.Regular, weight = LocaleTextWeight.Bold),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // A button gets the Brand variant only when its amount equals paymentInformation.tip
            // exactly as a Double. A custom tip that matches no listed amount leaves every button
            // unmarked, and Other is always PrimaryVariant.
            CartViewModel.DefaultTipList.forEach { tip ->
                Button(
                    text = tip.toPrice(),
                    onClick = TipValueSetAction(onTipValueSet, tip),
                    modifier = Modifier.weight(1f),
                    variant = if (presentation.paymentInformation.tip == tip) ButtonVariant.Brand
                    else ButtonVariant.PrimaryVariant,
                )
            }
            // Other has weight 1 like the amount buttons, so with three amounts the row splits
            // into four equal parts.
            Button(
                text = stringResource(R.string.cart_main_tip_other_label),
                onClick = onOtherTip,
                modifier = Modifier.weight(1f),
                variant = ButtonVariant.PrimaryVariant,
            )
        }
    }
}
