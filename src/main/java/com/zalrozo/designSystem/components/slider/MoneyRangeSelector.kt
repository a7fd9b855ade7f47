/*
 * Renders a price-range picker: a header with a label and a fading reset action, two numeric
 * fields for the lower and upper bound, and a stepped range slider. The selected range is not
 * stored here. The caller passes it in as currentValue and gets every change from the fields and
 * the slider through onValueChanged. Each field keeps its own edit buffer while focused and
 * otherwise shows a formatted label. The slider clears focus before reporting, so the fields fall
 * back to that label.
 */
package com.zalrozo.designSystem.components.slider

import android.text.TextUtils
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RangeSlider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.Wallet
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.input.InputOptions
import com.zalrozo.designSystem.core.coreComponents.input.TextInput
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.designSystem.components.R
import kotlin.math.roundToInt

/**
 * valueRange bounds the slider and the lower field, and chunkedBy sets the slider's step size. The
 * reset label only calls onResetRequested, so restoring the range is up to the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MoneyRangeSelector(
    valueRange: ClosedFloatingPointRange<Float>,
    chunkedBy: Float,
    currentValue: ClosedFloatingPointRange<Float>,
    onValueChanged: (ClosedFloatingPointRange<Float>) -> Unit,
    onResetRequested: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Used by the slider callback to drop focus from whichever field is being edited.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                Wallet,
                size = DpSize(12.dp),
                config = defaultIconConfig(Wallet, LocaleColor.LightGray),
            )
            Text(
                stringResource(R.string.design_system_price_range_price_label),
                modifier = Modifier.weight(1f),
                color = LocaleColor.DarkGray,
                options = TextOptions(
                    size = LocaleTextSize.XSmall,
                    weight = LocaleTextWeight.Semi
                )
            )
            // Recomputed only when currentValue changes, and true when the selection covers the
            // whole range, e.g. 0..1000 selected out of 0..1000.
            val isResetHidden = remember(currentValue) {
                valueRange == currentValue
            }
            // Fades the reset label instead of removing it, so the header row keeps its layout.
            val animatedAlpha by animateFloatAsState(
                targetValue = if (isResetHidden) 0f else 1f, label = "reset-alpha-animation"
            )
            Text(
                stringResource(R.string.design_system_price_range_reset_label),
                modifier = Modifier
                    .alpha(animatedAlpha)
                    .clickableIcon(
                        onClick = onResetRequested
                    ),
                color = LocaleColor.Red,
                options = TextOptions(
                    size = LocaleTextSize.XSmall,
                    weight = LocaleTextWeight.Semi
                )
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(vertical = 4.dp)
        ) {
            // For the lower bound, a typed value above the current upper bound is ignored, and one
            // below valueRange.start is raised to it. Typing 0 with a range starting at 100 sends
            // 100..end.
            RangeValue(
                currentValue.start,
                {
                    if (it <= currentValue.endInclusive) {
                        onValueChanged(it.coerceAtLeast(valueRange.start)..currentValue.endInclusive)
                    }
                },
                modifier = Modifier.weight(1f)
            )
            // For the upper bound, a typed value below the current lower bound is ignored.
            // maximumValue only affects the label, which gains a plus sign at the top of the
            // range.
            RangeValue(
                currentValue.endInclusive,
                {
                    if (it >= currentValue.start) {
                        onValueChanged(currentValue.start..it)
                    }
                },
                modifier = Modifier.weight(1f),
                maximumValue = valueRange.endInclusive
            )
        }

        // Steps are the inner stops between chunkedBy intervals of the whole range, so 0..1000 with
        // chunkedBy 100 gives 9 steps. Dragging clears focus first, so both fields go back to their formatted labels
        // with the new value.
        RangeSlider(
            value = currentValue.start..currentValue.endInclusive,
            onValueChange = { range ->
                focusManager.clearFocus()
                onValueChanged(range)
            },
            modifier = Modifier.fillMaxWidth(),
            valueRange = valueRange,
            steps = (((valueRange.endInclusive - valueRange.start) / chunkedBy).roundToInt() - 1).coerceAtLeast(0),
            colors = SliderDefaults.colors(
                thumbColor = LocaleColor.MediumGray.color,
                activeTrackColor = LocaleColor.Red.color,
                inactiveTrackColor = LocaleColor.Border.color.copy(alpha = 0.5f),

                activeTickColor = LocaleColor.Red.color,
                inactiveTickColor = LocaleColor.Border.color.copy(alpha = 0.5f),
            ),

        )
    }
}

/**
 * A text field for one bound. It shows a formatted label while unfocused and the raw typed digits
 * while focused, and reports each parseable edit through onValueChange.
 */
@Composable
private fun RangeValue(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    maximumValue: Float? = null,
) {
    // Truncates rather than rounds, so 250.7 shows as "250 Dhs". A value equal to maximumValue,
    // such as 1000 with maximum 1000, shows as "1000+ Dhs".
    val defaultStringValue = "${value.toLong()}${if (value == maximumValue) "+ Dhs" else " Dhs"}"
    val focusManager = LocalFocusManager.current
    // Edit buffer that is shown only while focused.
    var stringValue by remember { mutableStateOf("") }
    var isFocused by remember { mutableStateOf(false) }
    TextInput(
        text = if (isFocused) stringValue else defaultStringValue,
        onValueChange = { newValue ->
            if (newValue.isEmpty() || TextUtils.isDigitsOnly(newValue)) {
                // Only empty or digit-only text is kept, so signs and decimal points are rejected
                // and the buffer keeps its previous text.
                stringValue = newValue
            }
            stringValue.toFloatOrNull()?.let {
                // An empty buffer parses to null and sends nothing. Otherwise the buffer is sent,
                // even when the edit was rejected.
                onValueChange(it)
            }
        },
        modifier = modifier.onFocusChanged {
            isFocused = it.isFocused
            // Runs on both gaining and losing focus and reseeds the buffer from the rounded value.
            // So 250.7 becomes "251" for editing, although the label showed 250.
            stringValue = value.roundToInt().toString()
        },
        options = InputOptions(
            textSize = LocaleTextSize.Small,
            textWeight = LocaleTextWeight.Semi
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
    )
}
