/*
 * Draws a stateless numeric stepper: a minus button, the current value and a plus button in one
 * row. The composable keeps no count of its own. Each button press only sends a CounterChangeEvent
 * to onValueChange, and the caller must pass the updated number back through value for the display
 * to change. Each change to value is animated with counterAnimationSpec.
 */
package com.zalrozo.designSystem.components.counter

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.IconAction
import com.zalrozo.designSystem.core.coreComponents.icon.Minus
import com.zalrozo.designSystem.core.coreComponents.icon.Plus
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * Represent a Counter, optional counter background available
 *
 * @param value amount
 * @param onValueChange callback event
 * @param accentColor color of counter (default= LocaleColor.DarkGray)
 * @param withCounterBackground :
 *   true -> IconAction with colored background
 *   false -> without background
 */
@Composable
fun Counter(
    value: Int,
    onValueChange: (CounterChangeEvent) -> Unit,
    modifier: Modifier = Modifier,
    accentColor: LocaleColor = LocaleColor.DarkGray,
    withCounterBackground: Boolean = true,
) {
    // The 8.dp spacing separates all three children, and vertical centering keeps the number in
    // line with the icon buttons when their heights differ.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both buttons follow the same background rule: LightBackground when withCounterBackground
        // is true, otherwise Transparent. Their icon tint follows accentColor.
        IconAction(
            icon = Minus,
            onAction = { onValueChange(CounterChangeEvent.Decrease) },
            modifier = Modifier,
            config = defaultIconConfig(Minus, accentColor),
            backgroundColor = if (withCounterBackground) LocaleColor.LightBackground else LocaleColor.Transparent,
        )
        // AnimatedContent keys on value, so each new number from the caller runs a transition from
        // the old text to the new one. Going from 3 to 4, for example, uses the upward slide
        // chosen in counterAnimationSpec.
        AnimatedContent(targetState = value, transitionSpec = { counterAnimationSpec() }) { count ->
            Text(
                count.toString(),
                modifier = Modifier,
                color = accentColor,
                options = TextOptions(
                    size = LocaleTextSize.Small,
                    weight = LocaleTextWeight.Semi,
                ),
            )
        }
        // Increase is sent without reading value, so any limit on the count is left to the
        // caller's handler.
        IconAction(
            icon = Plus,
            onAction = { onValueChange(CounterChangeEvent.Increase) },
            modifier = Modifier,
            config = defaultIconConfig(Plus, accentColor),
            backgroundColor = if (withCounterBackground) LocaleColor.LightBackground else LocaleColor.Transparent,
        )
    }
}
