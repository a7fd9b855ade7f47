/*
 * Builds the passwordless login tab content for a lazy list: a centered header, plus an email tab
 * and a phone tab from retrieveTabs. Both tabs call actionItems with the same presentation and
 * callbacks; only the email flag differs. actionItems keeps the typed email, phone and country
 * code in local remembered state. It turns them into an AuthInformationMethod and passes it to
 * ActionButtonGroup. There, presentation.isChangePassword picks the primary label, which callback
 * receives the method, and whether the secondary password action is shown.
 */
package com.zalrozo.locale.features.auth.login.passwordLess.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.components.CountryCodePickPhoneInput
import com.zalrozo.designSystem.components.divider.Divider
import com.zalrozo.designSystem.components.tabSelector.TabNavigationItem
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.input.InputOptions
import com.zalrozo.designSystem.core.coreComponents.input.TextInput
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.auth.loginV2.passwordLess.R
import com.zalrozo.locale.features.auth.login.core.models.AuthInformationMethod
import com.zalrozo.locale.features.auth.login.passwordLess.PasswordLessViewModel

/**
 * Stored as a lambda value rather than a function so it can be handed straight to a lazy list item
 * slot; it draws one small, regular, center-aligned dark gray title padded 24dp at the sides and
 * 16dp on top.
 */
internal val tabSelectionHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.password_less_tab_title_label),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 16.dp),
        options = TextOptions(
            size = LocaleTextSize.Small,
            weight = LocaleTextWeight.Regular,
            alignment = LocaleTextAlignment.Center
        ),
        color = LocaleColor.DarkGray
    )
}

/**
 * Must be called from composition because the tab labels are resolved with stringResource. The two
 * items differ only in label, the flag passed to actionItems (true for email, false for phone) and
 * the trailing argument (0u and 1u).
 */
@Composable
internal fun retrieveTabs(
    presentation: PasswordLessViewModel.PasswordLessPresentation,
    onPasswordChangeInit: () -> Unit,
    onPasswordChangeRequest: (AuthInformationMethod) -> Unit,
    onMagicLinkLoginRequest: (AuthInformationMethod) -> Unit
) = listOf(
    TabNavigationItem(
        tabLabel = stringResource(R.string.password_less_email_tab_label),
        tab = {
            actionItems(presentation, true, onPasswordChangeInit, onPasswordChangeRequest, onMagicLinkLoginRequest)
        },
        0u
    ),
    TabNavigationItem(
        tabLabel = stringResource(R.string.password_less_phone_tab_label),
        tab = {
            actionItems(presentation, false, onPasswordChangeInit, onPasswordChangeRequest, onMagicLinkLoginRequest)
        },
        1u
    )
)

private fun LazyListScope.actionItems(
    presentation: PasswordLessViewModel.PasswordLessPresentation,
    isEmailTab: Boolean,
    onPasswordChangeInit: () -> Unit,
    onPasswordChangeRequest: (AuthInformationMethod) -> Unit,
    onMagicLinkLoginRequest: (AuthInformationMethod) -> Unit
) {
    // Adds a fixed 16dp gap as its own list item before the input item.
    item { Spacer(modifier = Modifier.height(16.dp)) }

    // Input and buttons share one item so the remembered values below are visible to both the
    // input callbacks and ActionButtonGroup.
    item {
        // Local state for email and phone inputs
        var email by remember { mutableStateOf("") }
        var phone by remember { mutableStateOf("") }
        // Null means no country code has been picked yet.
        var countryCode: Int? by remember { mutableStateOf(null) }

        val method = remember(isEmailTab, email, phone, countryCode) {
            when (isEmailTab) {
                true -> AuthInformationMethod.Email(email)
                else -> AuthInformationMethod.Phone(
                    countryCode = countryCode?.toString() ?: "971", // Default country code if not set
                    number = phone
                )
            }
        }

        /**
         * Animated content for tab inputs
         */
        AnimatedContent(
            targetState = isEmailTab,
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp)
        ) { tab ->
            Column(
                verticalArrangement = spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The caption uses the tab label strings again, chosen from the animated state
                // rather than from isEmailTab.
                Text(
                    text = when (tab) {
                        true -> stringResource(R.string.password_less_email_tab_label)
                        else -> stringResource(R.string.password_less_phone_tab_label)
                    },
                    color = LocaleColor.LightGray,
                    options = TextOptions(
                        size = LocaleTextSize.XSmall,
                        weight = LocaleTextWeight.Semi
                    )
                )

                // Branches on the lambda's tab value instead of isEmailTab so that content leaving
                // during the transition keeps rendering the input it was created for.
                when (tab) {
                    /**
                     *
                     * -- Email Tab Selected --
                     *
                     */
                    true -> TextInput(
                        text = email,
                        onValueChange = { email = it },
                        modifier = Modifier.fillMaxWidth(),
                        options = InputOptions(textColor = LocaleColor.DarkGray),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
                    )

                    /**
                     *
                     * -- Phone Tab Selected --
                     *
                     */
                    else -> CountryCodePickPhoneInput(
                        countryCode = countryCode ?: PasswordLessViewModel.EmirateArabCountryCode,
                        onCountryCodeChanged = { countryCode = it },
                        phone = phone,
                        onPhoneChanged = { phone = it },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }

        // Receives the method built above, so the buttons always act on the current input values.
        ActionButtonGroup(
            presentation = presentation,
            method = method,
            onPasswordChangeInit = onPasswordChangeInit,
            onPasswordChangeRequest = onPasswordChangeRequest,
            onMagicLinkLoginRequest = onMagicLinkLoginRequest
        )
    }
}

@Composable
private fun ActionButtonGroup(
    presentation: PasswordLessViewModel.PasswordLessPresentation,
    method: AuthInformationMethod,
    onPasswordChangeInit: () -> Unit,
    onPasswordChangeRequest: (AuthInformationMethod) -> Unit,
    onMagicLinkLoginRequest: (AuthInformationMethod) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 24.dp),
        verticalArrangement = spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Remembering only the string resource id keyed on isChangePassword means the id is chosen
        // again only when that flag flips.
        Button(
            text = stringResource(
                remember(presentation.isChangePassword) {
                    when (presentation.isChangePassword) {
                        true -> R.string.password_less_tab_primary_action_recovery_label
                        else -> R.string.password_less_tab_primary_action_label
                    }
                }
            ),
            onClick = {
                when (presentation.isChangePassword) {
                    // The same method value goes to whichever callback the mode selects; in
                    // change-password mode, magic link login is never requested from this button.
                    true -> onPasswordChangeRequest(method)
                    else -> onMagicLinkLoginRequest(method)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            variant = ButtonVariant.Brand
        )

        // The separator and the secondary button are shown only when not in change-password mode,
        // and they animate in and out when the flag changes.
        AnimatedVisibility(visible = presentation.isChangePassword.not()) {
            Column(verticalArrangement = spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
                Row(
                    horizontalArrangement = spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With equal weights, the two dividers split the row width left over by the
                    // separator text evenly on either side.
                    Divider(modifier = Modifier.weight(1f))

                    Text(
                        text = stringResource(R.string.password_less_tab_action_separator_label),
                        color = LocaleColor.MediumGray,
                        options = TextOptions(size = LocaleTextSize.Small, weight = LocaleTextWeight.Bold)
                    )

                    Divider(modifier = Modifier.weight(1f))
                }

                // This action takes no input, unlike the primary button, so it does not depend on
                // what was typed.
                Button(
                    text = stringResource(R.string.password_less_tab_secondary_action_label),
                    onClick = { onPasswordChangeInit() },
                    modifier = Modifier.fillMaxWidth(),
                    variant = ButtonVariant.SecondaryVariant
                )
            }
        }
    }
}
