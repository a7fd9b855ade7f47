/*
 * Builds the app's text input on BasicTextField. InputOptions set the text colour, size and
 * weight, and the cursor takes the text colour. The decoration slot draws everything around the
 * editable text, by default through RenderTextInput, with the hint passed only while the text is
 * empty. defaultInputModifier gives a rounded frame, filled or bordered, with inner padding.
 */
package com.zalrozo.designSystem.core.coreComponents.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.designSystem.core.theme.localeFontFamily

/**
 * One shape serves clip, border and background, so all three round the same 8dp corners.
 */
private val InputShape = RoundedCornerShape(8.dp)

/**
 * The rounded frame of an input: filled with the light background, or transparent with a border.
 */
fun Modifier.defaultInputModifier(isFilled: Boolean): Modifier = clip(InputShape)
    .modifyIfTrue(isFilled, elseAction = { border(1.dp, LocaleColor.Border.color, InputShape) }) {
        // This block runs when isFilled is true and gives the fill; elseAction runs otherwise and
        // draws a 1dp border. The padding that follows lies inside the frame.
        background(LocaleColor.LightBackground.color, InputShape)
    }
    .padding(horizontal = 12.dp, vertical = 10.dp)

/**
 * A text field in the options' text style. content draws the field's frame around innerTextField;
 * by default the options' style with the heading and trailing actions, and the hint while empty.
 */
@Composable
fun TextInput(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    hint: String? = null,
    options: InputOptions = InputOptions(),
    enabled: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    content: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
        RenderTextInput(options, innerTextField, hint.takeIf { text.isEmpty() })
    },
) {
    // singleLine follows maxLines: only maxLines = 1 makes a single-line field, and the default
    // Int.MAX_VALUE lets it grow without limit. The slot is handed straight to decorationBox, so a
    // custom content must place innerTextField itself.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = TextStyle(
            color = options.textColor.color,
            fontSize = options.textSize.textUnit,
            fontWeight = options.textWeight.weightUnit,
            fontFamily = localeFontFamily,
        ),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(options.textColor.color),
        decorationBox = content,
    )
}
