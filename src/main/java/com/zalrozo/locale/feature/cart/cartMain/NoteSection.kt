/*
 * Shows a bold notes title, a full-width input 80dp tall with its text aligned to the top, and a
 * character counter underneath. The text itself belongs to the caller: it comes in through notes
 * and goes out through onNoteChanged. Because of that, the field shows only what the caller stores
 * back.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.input.InputOptions
import com.zalrozo.designSystem.core.coreComponents.input.TextInput
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * The order notes field; input past CartViewModel.NoteMaxLength characters is not taken.
 */
@Composable
internal fun NoteSection(
    fragment: CartFragment,
    notes: String,
    onNoteChanged: (String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(
            text = stringResource(R.string.cart_main_notes_label),
            color = LocaleColor.DarkGray,
            options = TextOptions(size = LocaleTextSize.Regular, weight = LocaleTextWeight.Bold),
        )
        TextInput(
            text = notes,
            onValueChange = { if (it.length <= CartViewModel.NoteMaxLength) onNoteChanged(it) },
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            hint = stringResource(R.string.cart_main_note_hint_label),
            options = InputOptions(alignment = Alignment.Top, textColor = LocaleColor.DarkGray),
        )
        Text(
            text = stringResource(R.string.cart_main_note_max_length_label, notes.length, CartViewModel.NoteMaxLength),
            color = LocaleColor.LightGray,
            options = TextOptions(size = LocaleTextSize.XSmall),
        )
    }
}
