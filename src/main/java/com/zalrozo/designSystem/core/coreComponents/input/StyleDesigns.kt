/*
 * Renders a design-system text input as one horizontal row: an optional leading icon, a text area
 * with an optional hint under the editable field, and an optional trailing icon. RenderTextInput
 * picks filled or unfilled from the input style and passes everything to RenderRoundedBox.
 * RenderRoundedBox reads icons, colors, text size and alignment from the same InputOptions.
 */
package com.zalrozo.designSystem.core.coreComponents.input

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions

@Composable
fun RenderTextInput(
    inputOptions: InputOptions,
    innerTextField: @Composable () -> Unit,
    hint: String?
) {
    // Only InputStyle.RoundedFilled gives a filled box; every other style draws the same layout
    // unfilled.
    RenderRoundedBox(inputOptions, inputOptions.style == InputStyle.RoundedFilled, innerTextField, hint)
}


@Composable
fun RenderRoundedBox(
    options: InputOptions, 
    isFilled: Boolean, 
    innerTextField: @Composable () -> Unit,
    hint: String?,
) {


    Row(
        modifier = Modifier.defaultInputModifier(isFilled),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
            // A null headingAction draws no icon, and a change between actions animates the swap;
            // tapping the 16dp icon runs that action's callback.
            AnimatedContent(targetState = options.headingAction, label = "heading-icon-animation") { state ->
                state?.let {
                    Icon(icon = state.icon, modifier = Modifier.clickableIcon {
                        state.action()
                    }, size = DpSize(size = 16.dp), config = defaultIconConfig(
                        state.icon,
                        color = options.iconColor
                    ))
                }

            }

            // weight(1f) gives the text area all the row width left after the icons and the 8dp
            // gaps.
            Box(modifier = Modifier
                .align(options.alignment)
                .weight(1f)
            , contentAlignment = Alignment.TopStart) {
                // Box stacks its children in order, so the hint is drawn first and the field on
                // top of it; the hint shows whenever it is non-null.
                hint?.let {
                    Text(text = hint, options = TextOptions(
                        size = options.textSize,
                        weight = options.textWeight,
                    ), color = options.hintTextColor)
                }
                innerTextField()
            }
            // Mirrors the leading slot, driven by trailingAction instead.
            AnimatedContent(targetState = options.trailingAction, label = "trailing-icon-animation") {state->
                state?.let {
                    Icon(icon = state.icon, modifier = Modifier.clickableIcon {
                        state.action()
                    }, size = DpSize(size = 16.dp), config = defaultIconConfig(
                        state.icon,
                        color = options.iconColor
                    ))
                }
            }

    }
}
