/*
 * Shows a login screen where the user types a code sent to them, drawn with Compose inside a
 * fragment. The fragment's arguments hold either an email or a country code with a phone number,
 * and the method property rebuilds that choice from them each time the user completes a code or
 * asks for a resend. PinScreenContent owns the typed code and an expired flag. ScreenBody waits
 * out the remaining time and then sets the flag, which fades in the resend action from
 * ScreenActions. Tapping that action clears the flag again. onAttach runs the component's
 * injection before the fragment is created or composed.
 */
package com.zalrozo.locale.features.auth.login.pin

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.pin.Pin
import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronLeft
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Envelope
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.auth.loginV2.pin.R
import com.zalrozo.locale.features.auth.login.core.models.AuthInformationMethod
import com.zalrozo.locale.features.auth.login.pin.di.PinComponent
import kotlin.time.Duration
import kotlinx.coroutines.delay

class PinFragment : ComposeFragment() {

    companion object {

        /**
         * Argument keys: newInstance writes them and method reads them back, so both sides must
         * use the same constants.
         */
        val EMAIL_KEY = "email-key"
        val COUNTRY_CODE_KEY = "country-code-key"
        val PHONE_KEY = "phone-key"

        /**
         * Only non-null values are written, so a value left out reads back as null in method.
         * Passing both an email and a phone is accepted, but method then uses the email.
         */
        fun newInstance(
            email: String? = null,
            countryCode: String? = null,
            phone: String? = null
        ) = PinFragment().apply {
            arguments = Bundle().apply {
                email?.let { putString(EMAIL_KEY, it) }
                countryCode?.let { putString(COUNTRY_CODE_KEY, it) }
                phone?.let { putString(PHONE_KEY, it) }
            }
        }
    }

    private val viewModel: PinViewModel by viewModel()

    /**
     * Re-read from arguments on every access rather than cached. An email wins over a phone, and a
     * phone needs both the country code and the number. For example, arguments holding only
     * PHONE_KEY give null, and the callbacks in Content then skip the view model call without any
     * message.
     */
    private val method: AuthInformationMethod?
        get() {
            val email = arguments?.getString(EMAIL_KEY)
            val countryCode = arguments?.getString(COUNTRY_CODE_KEY)
            val phone = arguments?.getString(PHONE_KEY)
            return if (email != null) {
                AuthInformationMethod.Email(email)
            } else if (countryCode != null && phone != null) {
                AuthInformationMethod.Phone(countryCode, phone)
            } else null
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Calls inject within PinComponent's scope after super.onAttach, ahead of onCreate and
        // composition.
        with(PinComponent) { inject() }
    }

    @Composable
    override fun Content() {
        val state by viewModel.state.collectDataAsState()
        // Null when no dispatcher owner is provided, in which case the back icon does nothing.
        val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // Read on every recomposition. A different Duration value resets the expired flag in
        // PinScreenContent and restarts the countdown in ScreenBody, because both are keyed on it.
        val remainingTime = viewModel.remainingPinTime()

        PinScreenContent(
            remainingTime = remainingTime,
            onResendRequested = {
                method?.let { viewModel.resendCode(it) }
            },
            onLoginRequested = { pin ->
                method?.let { viewModel.login(pin, it) }
            },
            onBackRequested = { backPressedDispatcher?.onBackPressed() },
            modifier = Modifier.fillMaxSize()
        )
    }

    @Composable
    private fun PinScreenContent(
        remainingTime: Duration,
        onResendRequested: () -> Unit,
        onLoginRequested: (String) -> Unit,
        onBackRequested: () -> Unit,
        modifier: Modifier
    ) {
        // A new remaining time starts a fresh, not yet expired pin
        var expired by remember(remainingTime) { mutableStateOf(false) }
        // Not keyed on remainingTime, so the typed digits survive a resend.
        var pin by remember { mutableStateOf("") }

        Column(
            modifier = modifier
                .background(LocaleColor.White.color)
                .padding(top = 28.dp)
                .padding(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Toolbar(onBackRequested = onBackRequested, modifier = Modifier)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The pin is stored before the length check so the field shows the new value.
                // Every change that leaves the code at exactly PinViewModel.PinLength characters
                // calls login, so deleting a digit and typing it again sends another login.
                ScreenBody(
                    pin = pin,
                    onPinChanged = { newPin ->
                        pin = newPin
                        if (newPin.length == PinViewModel.PinLength) onLoginRequested(newPin)
                    },
                    expired = expired,
                    onExpire = { expired = true },
                    remainingDuration = remainingTime,
                    modifier = Modifier
                )
            }
            // Clearing expired before resending hides the action and lets ScreenBody start a new
            // countdown. For example, with 60 seconds remaining and an unchanged remainingTime, a
            // resend tap hides the action and it reappears 60 seconds later.
            ScreenActions(
                expired = expired,
                onAction = {
                    expired = false
                    onResendRequested()
                },
                modifier = Modifier
            )
        }
    }

    @Composable
    private fun Toolbar(
        onBackRequested: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clip comes before clickableSingle, so the touch feedback is bounded to a circle.
            // The padding comes after it, so the 6 dp margin is part of the tap target.
            Icon(
                ChevronLeft,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickableSingle { onBackRequested() }
                    .padding(6.dp)
            )
            // weight(1f) gives the title the rest of the row's width, so it is centered in the
            // space to the right of the icon, not across the whole row.
            Text(
                stringResource(R.string.login_pin_title),
                modifier = Modifier.weight(1f),
                options = TextOptions(
                    LocaleTextSize.Large,
                    LocaleTextWeight.Bold,
                    LocaleTextAlignment.Center
                )
            )
        }
    }

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    private fun ScreenBody(
        pin: String,
        onPinChanged: (String) -> Unit,
        expired: Boolean,
        onExpire: () -> Unit,
        remainingDuration: Duration,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                Envelope,
                size = DpSize(32.dp),
                config = defaultIconConfig(Envelope, LocaleColor.Magenta)
            )
            Text(
                stringResource(R.string.login_pin_pin_action_label),
                color = LocaleColor.DarkGray,
                options = TextOptions(LocaleTextSize.Regular, LocaleTextWeight.Semi)
            )
            Pin(pin, onPinChanged)
            // Nothing visible is drawn here; the non-expired branch exists only to run the
            // countdown. Leaving that branch cancels the delay, and entering it again after a
            // resend starts a full new delay.
            AnimatedContent(
                targetState = expired,
                transitionSpec = { fadeIn() with fadeOut() }
            ) { isExpired ->
                if (!isExpired) {
                    // Marks the pin as expired once its remaining time has run out
                    LaunchedEffect(remainingDuration) {
                        // delay suspends for the whole Duration. A zero or negative duration
                        // returns at once, so onExpire fires immediately and the resend action
                        // shows straight away.
                        delay(remainingDuration)
                        onExpire()
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    private fun ScreenActions(
        expired: Boolean,
        onAction: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Shows nothing while the code is still valid; the resend label fades in only once expired
        // is true.
        AnimatedContent(
            targetState = expired,
            modifier = modifier,
            transitionSpec = { fadeIn() with fadeOut() }
        ) { isExpired ->
            if (isExpired) {
                // This label comes from the app's R class, not from the module R imported at the
                // top of the file.
                Text(
                    stringResource(com.zalrozo.locale.R.string.login_pin_resend_action_label),
                    modifier = Modifier.clickableSingle { onAction() }
                )
            }
        }
    }
}
