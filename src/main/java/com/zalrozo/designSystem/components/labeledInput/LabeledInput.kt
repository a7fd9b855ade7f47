/*
 * Renders a form field with a caption row above a single text or password input, passing the value
 * and change callback straight through so the caller owns the text state. The caption row can
 * carry a clickable action with an optional highlighted icon. The field's modifier combines a
 * focus requester with an optional minimum height and is cached across recompositions.
 */
package com.zalrozo.designSystem.components.labeledInput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.input.InputOptions
import com.zalrozo.designSystem.core.coreComponents.input.PasswordInput
import com.zalrozo.designSystem.core.coreComponents.input.TextInput
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * The default focusRequester is remembered, so the same instance survives recomposition; pass your
 * own to move focus into the field from outside.
 */
@Composable
fun LabeledInput(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    labelColor: LocaleColor = LocaleColor.White,
    contentColor: LocaleColor = LocaleColor.White,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    requiredInputHeight: Dp? = null,
    hint: String? = null,
    action: LabeledAction? = null,
    isPassword: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    focusRequester: FocusRequester = remember { FocusRequester() }
) {
    // The 8dp spacing separates the caption row from the input field.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight of 1f makes the label take all leftover width, which pushes any action to
            // the row's end edge.
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = labelColor,
                options = TextOptions(
                    size = LocaleTextSize.XSmall,
                    weight = LocaleTextWeight.Semi
                )
            )
            // The action row is composed only when an action is supplied; with null, the label
            // fills the row alone.
            action?.let {
                // Modifier order matters here: clip comes before clickableSingle, so click
                // feedback stays within the circle, and padding comes after, so the 6dp margin is
                // part of the tap area.
                Row(
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickableSingle { action.action() }
                        .padding(6.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = action.label,
                        color = LocaleColor.Magenta,
                        options = TextOptions(
                            size = LocaleTextSize.XSmall,
                            weight = LocaleTextWeight.Semi
                        )
                    )
                    // The icon appears only when it is non-null and isHighlighted is true;
                    // otherwise only the action label shows.
                    action.icon?.let { icon ->
                        if (action.isHighlighted) {
                            Icon(
                                icon = icon,
                                config = icon.defaultIconConfig(LocaleColor.Magenta)
                            )
                        }
                    }
                }
            }
        }
        // Focus handling plus an optional minimum height for the input field
        val fieldModifier = remember(focusRequester, requiredInputHeight) {
            // The modifier is rebuilt only when focusRequester or requiredInputHeight changes.
            Modifier
                .focusRequester(focusRequester)
                .modifyIfTrue(requiredInputHeight != null) {
                    // If the height is null, the receiver is returned unchanged. This fallback
                    // covers the let branch, since the outer check already tested for null.
                    requiredInputHeight?.let {
                        // heightIn sets only a lower bound; for example, with 48dp the field never
                        // renders shorter than 48dp but can still grow taller.
                        heightIn(min = it)
                    } ?: this
                }
        }
        // The visualTransformation argument reaches only the TextInput branch; PasswordInput
        // receives neither it nor maxLines.
        if (isPassword) {
            PasswordInput(
                text = value,
                onTextChanged = onValueChange,
                modifier = fieldModifier,
                hint = hint,
                options = InputOptions(
                    textColor = contentColor
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions
            )
        } else {
            // maxLines = 1 keeps the field to a single line, matching the one-line label layout.
            TextInput(
                text = value,
                onValueChange = onValueChange,
                modifier = fieldModifier,
                hint = hint,
                options = InputOptions(
                    textColor = contentColor
                ),
                maxLines = 1,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                visualTransformation = visualTransformation
            )
        }
    }
}
