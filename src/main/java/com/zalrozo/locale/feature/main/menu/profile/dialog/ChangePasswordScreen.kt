/*
 * Shows a change-password form as a Voyager screen, with two masked text inputs and Cancel and
 * Confirm buttons. Content hands the two callbacks to a private composable, which keeps both typed
 * strings in remembered Compose state. Typing updates that state. Confirm wraps both current
 * strings in a PasswordChangeInput and passes it to onPasswordChange, and Cancel calls onCancel
 * directly. The strings are passed on exactly as typed, with no checks here.
 */
package com.zalrozo.locale.feature.main.menu.profile.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.core.screen.Screen

import com.zalrozo.designSystem.components.labeledInput.LabeledInput
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.menu.profile.R

/**
 * As a data class, its equality and hash depend on the two callback references.
 */
internal data class ChangePasswordScreen(
  private val onPasswordChange: (PasswordChangeInput) -> Unit,
  private val onCancel: () -> Unit,
) : Screen {
  @Composable
  override fun Content() {
    ChangePasswordContent(onPasswordChange, onCancel, Modifier.fillMaxWidth())
  }

  @Composable
  private fun ChangePasswordContent(
    onPasswordChange: (PasswordChangeInput) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
  ) {
    // The state lasts across recompositions and starts empty, so pressing Confirm straight away
    // sends two empty strings.
    var password by remember { mutableStateOf("") }
    var passwordConfirmation by remember { mutableStateOf("") }

    Column(
      modifier = modifier.padding(horizontal = 16.dp, vertical = 24.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        text = stringResource(R.string.my_profile_change_password_label),
        modifier = Modifier.padding(bottom = 8.dp),
        options = TextOptions(size = LocaleTextSize.Regular, weight = LocaleTextWeight.Bold),
      )

      // The field shows only what is stored in password, so writing the new text back here is what
      // makes each keystroke appear.
      LabeledInput(
        label = stringResource(R.string.my_profile_change_password_input_label),
        value = password,
        onValueChange = { password = it },
        labelColor = LocaleColor.LightGray,
        contentColor = LocaleColor.DarkGray,
        isPassword = true,
      )

      LabeledInput(
        label = stringResource(R.string.my_profile_change_password_input_confirmation_label),
        value = passwordConfirmation,
        onValueChange = { passwordConfirmation = it },
        labelColor = LocaleColor.LightGray,
        contentColor = LocaleColor.DarkGray,
        isPassword = true,
      )

      Row(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Both buttons use weight 1, so they split the row width equally.
        Button(
          text = stringResource(R.string.my_profile_change_password_cancel_label),
          onClick = onCancel,
          variant = ButtonVariant.PrimaryVariant,
          modifier = Modifier.weight(1F),
        )
        Button(
          text = stringResource(R.string.my_profile_change_password_confirm_label),
          onClick = {
            onPasswordChange(PasswordChangeInput(password, passwordConfirmation))
          },
          variant = ButtonVariant.Brand,
          modifier = Modifier.weight(1F),
        )
      }
    }
  }

  /**
   * Holds both entries together, leaving any comparison of them to the receiver of
   * onPasswordChange.
   */
  internal data class PasswordChangeInput(
    val password: String,
    val passwordConfirmation: String,
  )
}
