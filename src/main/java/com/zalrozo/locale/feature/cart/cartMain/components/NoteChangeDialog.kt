/*
 * Renders a rounded white card for editing a cart note, with a label, a text field and cancel and
 * confirm buttons. The card keeps no state of its own: the caller owns the note, and each edit
 * goes to onNoteChanged. The field only shows a change once the caller passes the new text back in
 * as note. The buttons just call onCancelled or onConfirmed, so closing the dialog and saving the
 * note are up to the caller.
 */
package com.zalrozo.locale.feature.cart.cartMain.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.input.InputOptions
import com.zalrozo.designSystem.core.coreComponents.input.TextInput
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

import com.zalrozo.locale.feature.cart.cartMain.R

/**
 * The caller's modifier is applied before the background and padding, so any padding or size it
 * adds sits outside the white card.
 */
@Composable
fun NoteChangeDialog(
    note: String,
    onNoteChanged: (String) -> Unit,
    onConfirmed: () -> Unit,
    onCancelled: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is drawn before the padding, so the 12dp inset falls inside the white rounded
    // area rather than around it.
    Column(
        modifier = modifier
            .background(
                LocaleColor.White.color,
                RoundedCornerShape(8.dp),
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Kotlin's uppercase() ignores the device locale, so the label is uppercased the same way
        // on every device.
        Text(
            text = stringResource(id = R.string.cart_main_note_change_label).uppercase(),
            options = TextOptions(
                size = LocaleTextSize.Regular,
                weight = LocaleTextWeight.Bold
            ),
            color = LocaleColor.DarkGray
        )
        // The field has a fixed 80dp height, and top alignment keeps the text at the top of that
        // box.
        TextInput(
            text = note,
            onValueChange = onNoteChanged,
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            options = InputOptions(
                alignment = Alignment.Top,
                textColor = LocaleColor.DarkGray
            )
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Both buttons have weight 1f, so they split the row's width equally whatever their
            // labels say.
            Button(
                text = stringResource(id = R.string.cart_main_note_change_negative_action),
                variant = ButtonVariant.PrimaryVariant,
                onClick = onCancelled,
                modifier = Modifier.weight(1f)
            )
            Button(
                text = stringResource(id = R.string.cart_main_note_change_affirmative_action),
                variant = ButtonVariant.Brand,
                onClick = onConfirmed,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
