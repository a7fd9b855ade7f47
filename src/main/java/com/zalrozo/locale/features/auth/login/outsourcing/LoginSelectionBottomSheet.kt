/*
 * Shows a Voyager bottom sheet where the user picks how to log in: Google, Facebook or email. The
 * caller passes one callback per option. Each button first asks the bottom sheet navigator to hide
 * the sheet and then runs its callback. The column centres a bold grey title above three
 * full-width buttons.
 */
package com.zalrozo.locale.features.auth.login.outsourcing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.EmailAt
import com.zalrozo.designSystem.core.coreComponents.icon.FacebookLetter
import com.zalrozo.designSystem.core.coreComponents.icon.GoogleLogo
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.auth.loginV2.outsourcing.R

/**
 * As a data class, its equality and hashing include the three lambdas, so two instances holding
 * different lambda objects compare unequal even when they show the same sheet.
 */
data class LoginSelectionBottomSheet(
    val onLoginViaEmail: () -> Unit,
    val onLoginViaGoogle: () -> Unit,
    val onLoginViaFacebook: () -> Unit
) : Screen {

    @Composable
    override fun Content() {
        // Read from the composition local, so this screen expects to be shown inside a
        // BottomSheetNavigator. The handlers below use it to hide the sheet before each login
        // callback.
        val navigator = LocalBottomSheetNavigator.current

        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The extra bottom padding adds to the 16 dp column spacing, giving 24 dp between the
            // title and the first button.
            Text(
                text = stringResource(R.string.login_outsourcing_bottom_sheet_title_label),
                modifier = Modifier.padding(bottom = 8.dp),
                color = LocaleColor.MediumGray,
                options = TextOptions(
                    weight = LocaleTextWeight.Bold
                )
            )

            // Each handler hides the sheet and then invokes its option's callback. The Facebook
            // and email buttons repeat this order with their own callback and variant.
            Button(
                text = stringResource(R.string.login_outsourcing_bottom_sheet_google_label),
                onClick = {
                    navigator.hide()
                    onLoginViaGoogle()
                },
                modifier = Modifier.fillMaxWidth(),
                headingIcon = GoogleLogo,
                enabled = true,
                variant = ButtonVariant.SecondaryVariant
            )

            Button(
                text = stringResource(R.string.login_outsourcing_bottom_sheet_facebook_label),
                onClick = {
                    navigator.hide()
                    onLoginViaFacebook()
                },
                modifier = Modifier.fillMaxWidth(),
                headingIcon = FacebookLetter,
                enabled = true,
                variant = ButtonVariant.FaceBook
            )

            Button(
                text = stringResource(R.string.login_outsourcing_bottom_sheet_email_label),
                onClick = {
                    navigator.hide()
                    onLoginViaEmail()
                },
                modifier = Modifier.fillMaxWidth(),
                headingIcon = EmailAt,
                enabled = true,
                variant = ButtonVariant.Brand
            )
        }
    }
}
