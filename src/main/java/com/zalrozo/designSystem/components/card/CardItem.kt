/*
 * Draws a payment card in Compose as one column. From top to bottom it shows the provider icon (or
 * an empty box of the same size), a chip icon, the masked card number ending in the last four
 * digits, and an expiration row. The card's fill brush and icon come from option.provider. A click
 * handler is attached only when option.onClicked is non-null.
 */
package com.zalrozo.designSystem.components.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.icon.CreditCardChip
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.designSystem.components.R

/**
 * Mask prefix joined with a space to lastFourNumbers, so "1234" displays as "**** **** **** 1234".
 */
private const val HiddenCardNumber = "**** **** ****"

/**
 * Public so other code can reuse the same 24dp rounded outline.
 */
val CardShape = RoundedCornerShape(24.dp)

@Composable
fun CardItem(
    option: CardCarrouselOptions,
    modifier: Modifier = Modifier,
) {
    val cardShape = CardShape
    // Order matters here: clipping before clickable keeps the ripple inside the rounded corners,
    // and passing cardShape to background keeps the brush inside them too. The caller's modifier
    // sits first, so its size or padding applies outside the clip.
    val clickableModifier = modifier.clip(cardShape)
        .modifyIfTrue(option.onClicked != null) {
            // onClicked is read again at click time with a safe call; the outer check only decides
            // whether the card is clickable at all.
            clickable(
                onClick = { option.onClicked?.invoke() }
            )
        }
        .background(option.provider.brush, cardShape)
    Column(
        modifier = clickableModifier
            .padding(
                vertical = 14.dp,
                horizontal = 24.dp,
            ),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start,
    ) {
        // A missing provider icon is replaced by a 60dp empty Box. Because the column uses
        // SpaceEvenly, this keeps the chip and number at the same positions on every card.
        option.provider.icon?.let { icon ->
            Icon(
                icon = icon,
                size = DpSize(60.dp),
                modifier = Modifier.align(Alignment.End)
            )
        } ?: run {
            Box(modifier = Modifier.size(60.dp))
        }
        Icon(
            icon = CreditCardChip,
            size = DpSize(40.dp),
            modifier = Modifier.align(Alignment.Start)
        )
        val cardNumber = "$HiddenCardNumber ${option.lastFourNumbers}"
        // The number and the expiration row are centered, while the chip stays at the start edge.
        Text(
            text = cardNumber,
            modifier = Modifier.padding(top = 20.dp).align(Alignment.CenterHorizontally),
            color = LocaleColor.White,
            options = TextOptions(
                size = LocaleTextSize.Regular,
                weight = LocaleTextWeight.Semi,
            )
        )
        Row(
            modifier = Modifier.padding(top = 12.dp).align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This label sits beside the two-line expiration column, with 8dp between them and
            // both centered vertically.
            Text(
                text = stringResource(R.string.design_system_components_card_good_thru_label),
                color = LocaleColor.White,
                options = TextOptions(
                    size = LocaleTextSize.XxSmall,
                    weight = LocaleTextWeight.Semi,
                    alignment = LocaleTextAlignment.Center,
                )
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.design_system_components_card_expiration_date_label),
                    color = LocaleColor.White,
                    options = TextOptions(
                        size = LocaleTextSize.XxSmall,
                        weight = LocaleTextWeight.Semi,
                    )
                )
                // Shown exactly as provided; no date formatting happens in this composable.
                Text(
                    text = option.formattedExpiration,
                    color = LocaleColor.White,
                    options = TextOptions(
                        size = LocaleTextSize.Regular,
                        weight = LocaleTextWeight.Semi,
                    )
                )
            }
        }
    }
}
