/*
 * Shows a button whose content holds, in order, a counter, a divider and an uppercased label, all
 * inside CoreButton. Counter changes go to onCounterChanged as CounterChangeEvent values, and
 * CoreButton receives onClick unchanged.
 */
package com.zalrozo.designSystem.components.counter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.divider.Divider
import com.zalrozo.designSystem.core.coreComponents.button.ButtonStyle
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.button.CoreButton
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions

/**
 * Holds no state of its own: counterValue is passed straight to Counter, so the caller must apply
 * each event to its own value and pass the new value back.
 */
@Composable
fun CounterButton(
    text: String,
    counterValue: Int,
    onCounterChanged: (CounterChangeEvent) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variant: ButtonVariant = ButtonVariant.Brand,
    style: ButtonStyle = ButtonStyle.Default,
) {
    CoreButton(
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
    ) {
        // Read once so the counter's accent matches the label colour chosen by the variant.
        val textColor = variant.textColor

        Counter(
            value = counterValue,
            onValueChange = onCounterChanged,
            modifier = Modifier.padding(4.dp),
            accentColor = textColor,
            false,
        )

        // Fixed 16dp height separates the counter from the label.
        Divider(
            modifier = Modifier.height(16.dp),
        )

        // Uppercased with the current locale's rules, so "add" shows as "ADD"; size comes from
        // style, weight and alignment are fixed.
        Text(
            text = text.toUpperCase(Locale.current),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
            color = variant.textColor,
            options = TextOptions(
                size = style.textSize,
                weight = LocaleTextWeight.Bold,
                alignment = LocaleTextAlignment.Center,
            ),
        )
    }
}
