/*
 * Shows a screen that lets the user open an email app, go to a code-entry screen, or ask for the
 * email to be sent again. newInstance stores an optional message and contact details in the
 * arguments bundle. getMessage and getMethod read them back each time Content runs or a callback
 * fires. onAttach runs the component's inject() before Content first touches viewModel. Content
 * turns each button press into a view-model call, and the private composables only lay out the
 * toolbar and body.
 */
package com.zalrozo.locale.features.auth.login.pinRedirection

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.core.ui.composeIntegration.viewModel.ActionMessage
import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronLeft
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Envelope
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleBrand
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.designSystem.core.theme.brandBrush
import com.zalrozo.locale.feature.auth.loginV2.pinRedirection.R
import com.zalrozo.locale.features.auth.login.core.models.AuthInformationMethod
import com.zalrozo.locale.features.auth.login.pinRedirection.di.PinRedirectionComponent

@Suppress("TooManyFunctions", "MagicNumber")
class PinRedirectionFragment : ComposeFragment() {

    /**
     * The factory lambda is evaluated only when viewModel is first read, which in this class
     * happens in Content, after onAttach has already called inject().
     */
    private val viewModel: PinRedirectionViewModel by viewModels { viewModelFactory }

    companion object {
        /**
         * These keys are shared by newInstance, which writes the bundle, and by getMessage and
         * getMethod, which read it, so a renamed key must change in both places.
         */
        val MESSAGE_KEY = "message-key"

        val EMAIL_KEY = "email-key"
        val COUNTRY_CODE_KEY = "country-code-key"
        val PHONE_KEY = "phone-key"

        /**
         * Each argument is put into the bundle only when non-null, so a missing value later reads
         * back as null from getString rather than as an empty string.
         */
        fun newInstance(
            message: String? = null,
            email: String? = null,
            countryCode: String? = null,
            phone: String? = null,
        ): PinRedirectionFragment =
            PinRedirectionFragment().apply {
                arguments = Bundle().apply {
                    message?.let { putString(MESSAGE_KEY, it) }
                    email?.let { putString(EMAIL_KEY, it) }
                    countryCode?.let { putString(COUNTRY_CODE_KEY, it) }
                    phone?.let { putString(PHONE_KEY, it) }
                }
            }
    }

    /**
     * A null result here makes Content fall back to the login_pin_email_default_message string
     * resource.
     */
    private fun getMessage(): String? =
        arguments?.getString(MESSAGE_KEY)

    private fun getMethod(): AuthInformationMethod? {
        val email = arguments?.getString(EMAIL_KEY)
        val countryCode = arguments?.getString(COUNTRY_CODE_KEY)
        val phone = arguments?.getString(PHONE_KEY)
        return when {
            email != null -> AuthInformationMethod.Email(email)
            countryCode != null && phone != null -> AuthInformationMethod.Phone(countryCode, phone)
            else -> null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs after super.onAttach and before any composition, so the injected values are in
        // place by the time Content reads viewModel.
        with(PinRedirectionComponent) { inject() }
    }

    @Composable
    override fun Content() {
        val state = viewModel.state.collectDataAsState()

        // The dispatcher is null when no owner is provided in the composition, and the back icon
        // then does nothing.
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // The message and the method are re-read from arguments, not cached. The message is read
        // on each composition, and the method is read on each click.
        PinRedirectionScreenContent(
            message = getMessage() ?: stringResource(R.string.login_pin_email_default_message),
            onRedirectToEmailRequested = {
                viewModel.redirectToEmailApp(this@PinRedirectionFragment)
            },
            onOtpInputRequested = {
                getMethod()?.let { method ->
                    viewModel.redirectToPinInputScreen(
                        method = method,
                    )
                }
            },
            onEmailResendRequested = {
                getMethod()?.let { method ->
                    viewModel.resendEmail(
                        method = method,
                    ) { message ->
                        toast(
                            ActionMessage(
                                message = message.orEmpty(),
                                style = ActionMessage.ActionMessageStyle.Success,
                            ),
                        )
                    }
                }
            },
            onBackRequested = { backDispatcher?.onBackPressed() },
            modifier = Modifier.fillMaxSize(),
        )
    }

    @Composable
    private fun PinRedirectionScreenContent(
        message: String,
        onRedirectToEmailRequested: () -> Unit,
        onOtpInputRequested: () -> Unit,
        onEmailResendRequested: () -> Unit,
        onBackRequested: () -> Unit,
        modifier: Modifier,
    ) {
        // Padding is applied twice, so the content sits 40 dp from the top (28 + 12) and 12 dp
        // from the other edges. The background image is stretched with FillBounds to the full size
        // before any padding.
        Column(
            modifier = modifier
                .paint(
                    painter = painterResource(com.zalrozo.locale.core.ui.base.R.drawable.background),
                    contentScale = ContentScale.FillBounds,
                )
                .padding(top = 28.dp)
                .padding(12.dp)
                .clickable(enabled = false) {
                    // no-op
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Toolbar(
                onBackRequested = onBackRequested,
                modifier = Modifier.fillMaxWidth(),
            )
            // A weight of 1 gives the body all the height left below the toolbar, and the Box
            // centres the body vertically within that space.
            Box(
                modifier = Modifier.weight(weight = 1F),
                contentAlignment = Alignment.Center,
            ) {
                ScreenBody(
                    message = message,
                    onRedirectToEmailRequested = onRedirectToEmailRequested,
                    onOtpInputRequested = onOtpInputRequested,
                    onEmailResendRequested = onEmailResendRequested,
                )
            }
        }
    }

    @Composable
    private fun Toolbar(
        onBackRequested: () -> Unit,
        modifier: Modifier,
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // The modifier order is clip, then clickable, then padding. Because the clickable
            // comes before the padding, the 8 dp padding counts as part of the touch target, and
            // the clip keeps the press feedback circular.
            Icon(
                icon = ChevronLeft,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickableSingle(onClick = onBackRequested)
                    .padding(all = 8.dp),
                config = defaultIconConfig(
                    icon = ChevronLeft,
                    color = LocaleColor.White,
                ),
            )
            // This column is aligned to the Box centre while the back icon sits at TopStart, so
            // the two share the same row and can overlap on narrow widths.
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(space = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    icon = LocaleBrand,
                    size = DpSize(50.dp),
                    config = defaultIconConfig(icon = LocaleBrand, color = LocaleColor.Magenta),
                )
                Text(
                    text = stringResource(R.string.login_pin_redirection_title),
                    color = LocaleColor.White,
                    options = TextOptions(
                        size = LocaleTextSize.Large,
                        weight = LocaleTextWeight.Semi,
                    ),
                )
                Text(
                    text = stringResource(R.string.login_pin_redirection_subtitle),
                    color = LocaleColor.LightGray,
                    options = TextOptions(
                        size = LocaleTextSize.Regular,
                        weight = LocaleTextWeight.Semi,
                    ),
                )
            }
        }
    }

    @Composable
    private fun ScreenBody(
        message: String,
        onRedirectToEmailRequested: () -> Unit,
        onOtpInputRequested: () -> Unit,
        onEmailResendRequested: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(space = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // DisableSelection stops the argument-supplied message from being selected even if an
            // ancestor enables text selection.
            DisableSelection {
                Text(
                    text = message,
                    color = LocaleColor.White,
                    options = TextOptions(
                        weight = LocaleTextWeight.Semi,
                        alignment = LocaleTextAlignment.Center,
                    ),
                )
            }
            // The primary button opens the email app through redirectToEmailApp, which receives
            // the fragment itself.
            Button(
                text = stringResource(R.string.login_pin_email_action_label),
                onClick = onRedirectToEmailRequested,
                modifier = Modifier.fillMaxWidth(),
                variant = ButtonVariant.Brand,
            )
            // The secondary button goes through getMethod, so it has no effect when neither an
            // email nor a full phone number was passed.
            Button(
                text = stringResource(R.string.login_pin_otp_action_label),
                onClick = onOtpInputRequested,
                modifier = Modifier.fillMaxWidth(),
                variant = ButtonVariant.Secondary,
            )
            // The whole column, text and icon together, is one click target for resending. As with
            // the back icon, clip comes before clickableSingle so the press feedback follows the
            // 12 dp rounded corners.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(size = 12.dp))
                    .clickableSingle(onClick = onEmailResendRequested)
                    .padding(all = 10.dp),
                verticalArrangement = Arrangement.spacedBy(space = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.login_pin_email_resend_action_label),
                    color = LocaleColor.White,
                    options = TextOptions(weight = LocaleTextWeight.Semi),
                )
                // The 34 dp padding lies inside the brandBrush background, so the 32 dp icon sits
                // on a circle of 32 + 2 × 34 = 100 dp.
                Icon(
                    icon = Envelope,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(brush = brandBrush)
                        .padding(all = 34.dp),
                    config = defaultIconConfig(
                        icon = Envelope,
                        color = LocaleColor.White,
                    ),
                    size = DpSize(32.dp),
                )
            }
        }
    }
}
