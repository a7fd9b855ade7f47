/*
 * Draws a tappable "add new card" option: a row clipped to CardShape and filled with a grey
 * vertical gradient, holding a chip icon and a column of two localized texts. The caller's
 * modifier comes first, then clipping, single-click handling, the background, an optional fixed
 * size and the inner padding, so the click area and the gradient both cover the padded content.
 * When expectedSize is given in pixels, it is converted to dp and forced on the row so the option
 * can match another card's measured size.
 */
package com.zalrozo.designSystem.components.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.designSystem.core.coreComponents.icon.CreditCardChip
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.designSystem.components.R

/**
 * Top-level value, so every call reuses the same brush; the gradient runs from the lighter grey at
 * the top to the darker grey at the bottom.
 */
private val AddingCardBrush = Brush.verticalGradient(listOf(Color(0xFF7D858D), Color(0xFF414447)))
@Composable
fun AddCardOption(
    onNewCardOption: () -> Unit,
    modifier: Modifier = Modifier,
    expectedSize: IntSize? = null
) {
    // Read once here because the modifier lambda below needs it to turn pixel sizes into dp.
    val density = LocalDensity.current
    // Inside this block the spacedBy arrangement is `this`, and it is passed below as
    // horizontalArrangement, putting 30dp between the icon and the text column.
    with(Arrangement.spacedBy(30.dp)) {
        Row(
            modifier = modifier
                .clip(CardShape)
                .clickableSingle {
                    onNewCardOption()
                }
                .background(AddingCardBrush)
                .modifyIfTrue(expectedSize != null) {
                    // The let gives the lambda a non-null size; if expectedSize is null, the elvis
                    // returns the receiver unchanged.
                    expectedSize?.let {
                        val height = with(density) {
                            it.height.toDp()
                        }

                        val width = with(density) {
                            it.width.toDp()
                        }

                        // requiredSize ignores the parent's constraints. For example, at density
                        // 2.0, IntSize(600, 380) becomes 300dp wide by 190dp high.
                        requiredSize(DpSize(width, height))
                    } ?: this
                }
                .padding(24.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = this
        ) {
            // The 50dp top padding, against the column's 40dp, places the chip 10dp lower than the
            // top of the label.
            Icon(
                icon = CreditCardChip,
                modifier = Modifier.padding(top = 50.dp),
                size = DpSize(40.dp),
            )

            Column(
                modifier = Modifier.padding(top = 40.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.design_system_components_card_add_new_card_label),
                    color = LocaleColor.White,
                    options = TextOptions(
                        size = LocaleTextSize.Large,
                        weight = LocaleTextWeight.Bold
                    )
                )

                // The disclaimer sits 16dp under the bold title because of the column's spacedBy.
                Text(
                    text = stringResource(R.string.design_system_components_card_new_card_disclaimer_label),
                    color = LocaleColor.LightBackground,
                    options = TextOptions(
                        size = LocaleTextSize.XxSmall,
                        weight = LocaleTextWeight.Regular
                    )
                )
            }
        }
    }
}
