/*
 * Shows a rounded white card that asks for a label, calls onSaveRequested with the typed text on
 * confirm, and calls onCancel otherwise. The typed text lives in remembered state inside this
 * composable and drives whether confirm is enabled. The confirm button reports its measured size
 * into state, and the cancel button reads that state to match its height. Each new measurement
 * triggers a recomposition that resizes the cancel button.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.labeledInput.LabeledInput
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.products.itemCustomization.R

@Composable
fun SaveItemDialog(
    onSaveRequested: (label: String) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Held only here and not hoisted, so callers can neither prefill nor clear it; it survives
    // recomposition but is lost when the dialog leaves composition.
    var input by remember {
        mutableStateOf("")
    }
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(LocaleColor.White.color)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.products_item_customization_save_item_dialog_title),
            color = LocaleColor.DarkGray,
            options = TextOptions(
                size = LocaleTextSize.Regular,
                weight = LocaleTextWeight.Semi,
            )
        )

        // Each keystroke writes into input, which recomposes the Row and re-checks the confirm
        // button's enabled state.
        LabeledInput(
            label = stringResource(id = R.string.products_item_customization_save_item_dialog_input_label),
            value = input,
            onValueChange = {
                input = it
            },
            modifier = Modifier.fillMaxWidth(),
            labelColor = LocaleColor.LightGray,
            contentColor = LocaleColor.DarkGray,
        )
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Needed to turn the pixel height from onSizeChanged into Dp; for example, 120 px at
            // density 2.0 gives 60.dp.
            val density = LocalDensity.current
            // Measured size of the confirm button; the cancel button matches its height.
            var affirmativeButtonSize by remember {
                // Until the confirm button has been measured once, the height is 0, so the cancel
                // button gets 0.dp in that first layout pass.
                mutableStateOf(IntSize.Zero)
            }
            // Both buttons use weight(1f), so they split the Row width evenly, and only the height
            // is copied across.
            Button(
                modifier = Modifier
                    .weight(1f)
                    .height(with(density) { affirmativeButtonSize.height.toDp() }),
                text = stringResource(id = R.string.products_item_customization_save_item_dialog_cancel),
                variant = ButtonVariant.Primary,
                onClick = onCancel,
            )

            // Enabled is false for empty or whitespace-only text such as "   ". Text that has
            // content is passed on untrimmed, including any leading or trailing spaces.
            Button(
                modifier = Modifier
                    .weight(1f)
                    .onSizeChanged {
                        // Writing here changes state that the cancel button reads, so the cancel
                        // button picks up the new height on the next recomposition.
                        affirmativeButtonSize = it
                    },
                text = stringResource(id = R.string.products_item_customization_save_item_dialog_confirm),
                variant = ButtonVariant.Brand,
                enabled = input.isNotBlank(),
                onClick = {
                    onSaveRequested(input)
                },
            )
        }
    }
}
