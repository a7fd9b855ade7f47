/*
 * Stateless composable for the account settings section of the profile screen. It shows a gray
 * uppercase heading followed by two full-width buttons, stacked in a padded column. The caller
 * decides which password label appears and receives both clicks through the passed callbacks.
 */
package com.zalrozo.locale.feature.main.menu.profile.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

import com.zalrozo.locale.feature.main.menu.profile.R

@Composable
fun AccountSettingsItem(
    isAuthorizedByIdentity: Boolean,
    onChangePasswordRequested: () -> Unit,
    onAccountDeletionRequested: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The caller's modifier comes before this padding, so any padding the caller passes lies
    // outside the 16 dp horizontal and 24 dp vertical inset.
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        // The column spacing of 14 dp plus this 2 dp bottom padding puts 16 dp between the heading
        // and the first button, while the two buttons sit 14 dp apart.
        Text(
            text = stringResource(R.string.my_profile_account_settings_label).uppercase(),
            modifier = Modifier.padding(bottom = 2.dp),
            color = LocaleColor.LightGray,
            options = TextOptions(
                size = LocaleTextSize.Regular,
                weight = LocaleTextWeight.Semi,
            )
        )

        // When isAuthorizedByIdentity is true the label offers to change the password, otherwise
        // to add one, and both labels fire the same onChangePasswordRequested callback.
        Button(
            text = stringResource(
                when (isAuthorizedByIdentity) {
                    true -> R.string.my_profile_account_settings_change_password_action_label
                    false -> R.string.my_profile_account_settings_add_password_action_label
                }
            ),
            onClick = onChangePasswordRequested,
            modifier = Modifier.fillMaxWidth(),
            variant = ButtonVariant.SecondaryVariant,
        )

        // Deletion uses the primary variant, while the password button uses the secondary one.
        Button(
            text = stringResource(R.string.my_profile_account_settings_account_deletion_action_label),
            onClick = onAccountDeletionRequested,
            modifier = Modifier.fillMaxWidth(),
            variant = ButtonVariant.PrimaryVariant,
        )
    }
}
