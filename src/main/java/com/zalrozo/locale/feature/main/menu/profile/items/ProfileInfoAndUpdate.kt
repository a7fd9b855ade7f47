/*
 * Renders an editable profile form whose five fields start from the given user data and keep the
 * user's edits in local Compose state. Edits stay local and go out only when Save is tapped, which
 * packs the current values into a new UserDataPresentation and passes it to
 * onUserDataUpdateRequested.
 */
package com.zalrozo.locale.feature.main.menu.profile.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.CountryCodePickPhoneInput
import com.zalrozo.designSystem.components.labeledInput.LabeledInput
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.menu.profile.MyProfileViewModel
import com.zalrozo.locale.feature.main.menu.profile.R

@Composable
fun ProfileInfoAndUpdateItem(
    userData: MyProfileViewModel.ProfilePresentation.UserDataPresentation,
    onUserDataUpdateRequested: (MyProfileViewModel.ProfilePresentation.UserDataPresentation) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Each state is keyed on its own incoming field, so a new value for one field (for example a
    // refreshed email) resets only that input and discards its edits, while the other inputs keep
    // theirs.
    val firstNameInput = remember(userData.firstName) { mutableStateOf(userData.firstName) }
    val lastNameInput = remember(userData.lastName) { mutableStateOf(userData.lastName) }
    val emailInput = remember(userData.email) { mutableStateOf(userData.email) }
    // The country code is kept as a String to match UserDataPresentation, and it must hold a
    // decimal integer because the picker below calls toInt() on it.
    val phoneCountryCodeInput = remember(userData.phoneCountryCode) { mutableStateOf(userData.phoneCountryCode) }
    val phoneInput = remember(userData.phoneNumber) { mutableStateOf(userData.phoneNumber) }
    // Padding comes before background, so the 16dp/8dp margin stays outside the white fill and
    // only the inner area is painted white.
    Column(
        modifier = modifier
            .padding(vertical = 16.dp, horizontal = 8.dp)
            .background(LocaleColor.White.color),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        LabeledInput(
            label = stringResource(R.string.my_profile_user_data_first_name_label),
            value = firstNameInput.value,
            onValueChange = { firstNameInput.value = it },
            labelColor = LocaleColor.LightGray,
            contentColor = LocaleColor.DarkGray,
        )
        LabeledInput(
            label = stringResource(R.string.my_profile_user_data_last_name_label),
            value = lastNameInput.value,
            onValueChange = { lastNameInput.value = it },
            labelColor = LocaleColor.LightGray,
            contentColor = LocaleColor.DarkGray,
        )
        LabeledInput(
            label = stringResource(R.string.my_profile_user_data_email_label),
            value = emailInput.value,
            onValueChange = { emailInput.value = it },
            labelColor = LocaleColor.LightGray,
            contentColor = LocaleColor.DarkGray,
        )
        // The picker works with an Int and the state stores a String: "44" is shown as 44, and
        // picking 1 stores "1".
        CountryCodePickPhoneInput(
            countryCode = phoneCountryCodeInput.value.toInt(),
            onCountryCodeChanged = { phoneCountryCodeInput.value = it.toString() },
            phone = phoneInput.value,
            onPhoneChanged = { phoneInput.value = it },
            modifier = Modifier.fillMaxWidth(),
            labeled = true,
            labelColor = LocaleColor.LightGray,
        )
        // The click lambda is rebuilt only when the callback or a state holder changes. Holders
        // change only when their keyed field changes, so one lambda usually serves many
        // recompositions.
        Button(
            text =  stringResource(R.string.my_profile_user_data_save_label),
            onClick = remember(onUserDataUpdateRequested, firstNameInput, lastNameInput, emailInput, phoneCountryCodeInput, phoneInput) {
                {
                    // The values are read when the button is clicked, not when the lambda is
                    // created, so the latest typed text is sent even though the lambda is
                    // remembered.
                    onUserDataUpdateRequested(
                        MyProfileViewModel.ProfilePresentation.UserDataPresentation(
                            firstName = firstNameInput.value,
                            lastName = lastNameInput.value,
                            email = emailInput.value,
                            phoneCountryCode = phoneCountryCodeInput.value,
                            phoneNumber = phoneInput.value,
                        )
                    )
                }
            },
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            variant = ButtonVariant.Brand,
        )
    }
}
