/*
 * Wraps TextInput as a single-line password field whose visibility the user toggles. A remembered
 * flag starts hidden; each change rebuilds the options with a trailing toggle action and picks the
 * matching visual transformation. Both are passed to TextInput with the caller's text and
 * callbacks.
 */
package com.zalrozo.designSystem.core.coreComponents.input

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.zalrozo.designSystem.core.coreComponents.icon.NotVisible
import com.zalrozo.designSystem.core.coreComponents.icon.Visible

@Composable
fun PasswordInput(
    text: String,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    hint: String? = null,
    options: InputOptions = InputOptions(),
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // Local to this composition; the caller neither sees nor sets it.
    val isPasswordHidden = remember { mutableStateOf(true) }

    // Keyed on the flag so the icon follows it; any trailingAction in options is replaced by the
    // toggle.
    val modifiedOptions = remember(options, isPasswordHidden.value) {
        options.copy(
            trailingAction = InputAction(
                icon = if(isPasswordHidden.value) { Visible } else { NotVisible },
                action = { isPasswordHidden.value = !isPasswordHidden.value }
            )
        )
    }

    // When hidden, masked characters are drawn while the text keeps its real value.
    val transformation = remember(isPasswordHidden.value) { if (isPasswordHidden.value) PasswordVisualTransformation() else VisualTransformation.None }

    TextInput(
        text = text,
        onValueChange = onTextChanged,
        modifier = modifier,
        hint = hint,
        options = modifiedOptions,
        enabled = enabled,
        maxLines = 1,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = transformation
    )
}
