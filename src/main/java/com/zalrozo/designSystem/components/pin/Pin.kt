/*
 * Shows a PIN entry as a row of boxes drawn over a transparent text field. The hidden TextInput
 * receives the keystrokes, filters them and passes accepted text to onPinChanged. Pin keeps no
 * text of its own, so the caller must pass the new value back in as pin before the boxes change.
 * Tapping the row opens the keyboard and focuses the hidden field. PinPlacement draws each box and
 * animates its border and shadow while it is the current slot.
 */
package com.zalrozo.designSystem.components.pin

import android.text.TextUtils
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.input.TextInput
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * pin is controlled by the caller, and size sets both the maximum accepted length and the number
 * of boxes drawn.
 */
@Composable
fun Pin(
    pin: String,
    onPinChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    size: Int = DefaultPinSize,
    digitsOnly: Boolean = true
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Set from the hidden field's focus changes; while it is false no box is marked current, so
    // the highlight disappears when focus leaves.
    val hasFocus = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Keyed on digitsOnly, so the options are rebuilt only when that flag changes.
    val keyboardOptions = remember(digitsOnly) {
        if (digitsOnly) {
            KeyboardOptions(keyboardType = KeyboardType.Number)
        } else {
            KeyboardOptions.Default
        }
    }

    // The handler rejects a value that contains a non-digit while digitsOnly is true, and any
    // value longer than size, so typing a seventh digit with size 6 leaves pin as it was.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
    ) {
        // Invisible input that receives the keyboard text; the row below draws it.
        TextInput(
            text = pin,
            onValueChange = { pinResult ->
                val canUpdate = (digitsOnly && TextUtils.isDigitsOnly(pinResult)) || digitsOnly.not()
                val updatedPin = pinResult
                if (canUpdate && updatedPin.length <= size) onPinChanged(updatedPin)
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { hasFocus.value = it.isFocused }
                .alpha(0f),
            keyboardOptions = keyboardOptions
        )

        // The click has a null indication, so tapping the boxes shows no ripple. It opens the
        // keyboard and moves focus to the invisible field, which makes that field the only place
        // input goes.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    keyboardController?.show()
                    focusRequester.requestFocus()
                }
            )
        ) {
            // Slots past the end of pin show EmptySpace. The current slot is the next free index,
            // or the last slot once the pin is full: with size 6, "123" marks slot 3 and "123456"
            // marks slot 5.
            for (i in 0 until size) {
                PinPlacement(
                    content = pin.getOrElse(i) { EmptySpace }.toString(),
                    isCurrent = (pin.length == i || (pin.length == size && i == size - 1)) && hasFocus.value
                )
            }
        }
    }
}

@Composable
private fun PinPlacement(
    content: String,
    isCurrent: Boolean,
    modifier: Modifier = Modifier
) {
    // The current box gets a 2dp border and 10dp elevation, and other boxes get 1dp and 0dp. The
    // changes are animated rather than applied at once.
    val (elevation, borderWidth) = if (isCurrent) Pair(10.dp, 2.dp) else Pair(0.dp, 1.dp)
    val animatedBorderWidth = animateDpAsState(borderWidth).value
    val animatedElevation = animateDpAsState(elevation).value

    // Clipping to ItemShape before the border and background makes both follow the rounded
    // outline. widthIn keeps every box at least 50dp wide, even when it shows only a space.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .widthIn(min = 50.dp)
            .modifyIfTrue(isCurrent) {
                shadow(elevation = animatedElevation, shape = ItemShape)
            }
            .clip(ItemShape)
            .border(animatedBorderWidth, LocaleColor.Border.color, ItemShape)
            .background(LocaleColor.White.color)
            .padding(16.dp)
    ) {
        Text(
            text = content,
            modifier = Modifier,
            options = TextOptions(weight = LocaleTextWeight.Semi)
        )
    }
}

/**
 * Shared by the shadow, clip and border, so all three outline the same shape.
 */
private val ItemShape: Shape = RoundedCornerShape(8.dp)
/**
 * Used as both the default box count and the default maximum PIN length.
 */
private const val DefaultPinSize = 6
/**
 * Drawn in unfilled slots.
 */
private const val EmptySpace = ' '
private const val IndexPadding = 1
