/*
 * Shows the email login screen as Compose content inside a fragment and passes the user's actions
 * to handler objects built from the fragment and the focus manager. Launch parameters are stored
 * in the fragment arguments by newInstance, read back on every access, and packed into the view
 * model's key parameters. onAttach injects dependencies before Content composes, and Content reads
 * the view model state for the help highlight and wires four callbacks into LoginInputScreen.
 * Email and password live only in local Compose state inside InputFields and leave the screen as a
 * LoginInformation.Email when login is requested.
 */
package com.zalrozo.locale.features.auth.login.input

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.labeledInput.LabeledAction
import com.zalrozo.designSystem.components.labeledInput.LabeledInput
import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronLeft
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.Info
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.designSystem.core.R as DesignSystemR
import com.zalrozo.locale.core.ui.base.R as BaseR
import com.zalrozo.locale.feature.auth.loginV2.input.R
import com.zalrozo.locale.features.auth.login.core.models.LoginInformation
import com.zalrozo.locale.features.auth.login.input.di.LoginInputComponent

class LoginInputFragment : ComposeFragment() {

    /**
     * These keys are the only link between the values newInstance writes and the getters below
     * that read them back, so both sides must use the same constant.
     */
    companion object {
        const val LUNCH_CLUB_TOKEN_KEY = "lunch-club-token-key"
        const val CAMPAIGN_ID_KEY = "campaign-id-key"
        const val CAMPAIGN_TOKEN_KEY = "campaign-token-key"
        const val AFFILIATE_ID_KEY = "affiliate-id-key"

        fun newInstance(
            lunchClubToken: String? = null,
            campaignId: String? = null,
            campaignToken: String? = null,
            affiliateId: Int? = null,
        ) = LoginInputFragment().apply {
            arguments =
                Bundle().apply {
                    putString(LUNCH_CLUB_TOKEN_KEY, lunchClubToken)
                    putString(CAMPAIGN_ID_KEY, campaignId)
                    putString(CAMPAIGN_TOKEN_KEY, campaignToken)
                    // Bundle.putInt takes a primitive, so a null affiliate id cannot be stored and
                    // the key is simply left out. The string values are stored even when null.
                    if (affiliateId != null) {
                        putInt(AFFILIATE_ID_KEY, affiliateId)
                    }
                }
        }
    }

    // Read lazily: arguments are only set after the fragment has been constructed.
    private val affiliateId: Int
        get() = arguments?.getInt(AFFILIATE_ID_KEY) ?: -1
    /**
     * Every getter reads the bundle again on each access and keeps no copy, so all of them return
     * null when the fragment has no arguments.
     */
    private val lunchClubToken: String?
        get() = arguments?.getString(LUNCH_CLUB_TOKEN_KEY)
    /**
     * The value comes from the key named CAMPAIGN_ID_KEY and is exposed under a slug-or-id name,
     * so a caller may pass either form through the campaignId parameter.
     */
    private val campaignSlugOrId: String?
        get() = arguments?.getString(CAMPAIGN_ID_KEY)
    private val campaignToken: String?
        get() = arguments?.getString(CAMPAIGN_TOKEN_KEY)
    /**
     * A new KeyParams is built on every read, in the order affiliate id, campaign, campaign token,
     * lunch club token. A caller with only a lunch club token therefore gets nulls for both
     * campaign values.
     */
    internal val params
        get() = InputViewModel.KeyParams(affiliateId, campaignSlugOrId, campaignToken, lunchClubToken)

    /**
     * onAttach runs before the fragment creates its view, so injection here is complete before
     * Content first touches the view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        with(LoginInputComponent) { inject() }
    }

    internal val viewModel by viewModel<InputViewModel>()

    @Composable
    override fun Content() {
        val focusHandler = LocalFocusManager.current
        // The !! requires the state to hold a value on every composition. A null state throws here
        // instead of drawing the screen.
        val state by viewModel.state.collectDataAsState()
        // The translucent background is applied before the paint modifier in LoginInputScreen, so
        // the background image is drawn over this tint and the children are drawn over both.
        val modifier = Modifier.fillMaxSize().solidifyBackground()

        // Each handler is created from the focus manager and this fragment and passed where a
        // function type is expected. New handler instances are created on every recomposition of
        // Content.
        LoginInputScreen(
            shouldHighlightHelp = state!!.shouldHighlightHelp,
            onBackRequested = BackAndClearFocus(focusHandler, this),
            onLoginRequested = EmailLoginRequest(focusHandler, this),
            onHelpRequested = NeedHelpAction(focusHandler, this),
            onSignUpRequested = SignUpAction(focusHandler, this),
            modifier = modifier,
        )
    }

    @Composable
    private fun LoginInputScreen(
        shouldHighlightHelp: Boolean,
        onBackRequested: () -> Unit,
        onLoginRequested: (LoginInformation.Email) -> Unit,
        onHelpRequested: () -> Unit,
        onSignUpRequested: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // FillWidth with TopCenter scales the background drawable to the box width and anchors it
        // at the top, so any part taller than the screen is cut off at the bottom. The two
        // paddings add up, giving children 44dp of space at the top and 16dp on the other sides.
        Box(
            modifier =
                modifier
                    .paint(
                        painter = painterResource(id = BaseR.drawable.background),
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.FillWidth,
                    )
                    .padding(top = 28.dp)
                    .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The three children are placed inside the same padded box by their own align
            // modifiers. They stack at top, centre and bottom and are not laid out as a column, so
            // a tall form can overlap the header or footer.
            InputFieldsHeader(
                onBackRequested = onBackRequested,
                modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth(),
            )
            InputFields(
                shouldHighlightHelp = shouldHighlightHelp,
                onLoginRequested = onLoginRequested,
                onHelpRequested = onHelpRequested,
                onSignUpRequested = onSignUpRequested,
                modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
            )
            FooterLogo(
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }

    @Composable
    private fun FooterLogo(
        modifier: Modifier = Modifier,
    ) {
        // The row aligns children to the top, so the text box below overrides this with its own
        // centre alignment.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = modifier,
        ) {
            // The Box lets the caption be centred vertically against the 28dp logo image. Without
            // it the caption sits at the top edge of the row.
            Box(
                modifier = Modifier.align(Alignment.CenterVertically),
            ) {
                Text(
                    text = stringResource(id = BaseR.string.powered_by),
                    options = TextOptions(
                        size = LocaleTextSize.Small,
                        alignment = LocaleTextAlignment.Center,
                    ),
                    color = LocaleColor.White,
                    modifier = Modifier
                        .padding(end = 8.dp),
                )
            }
            // A null content description marks the logo as decorative for accessibility services.
            Image(
                painter = painterResource(id = DesignSystemR.drawable.ic_locale_labeled_logo),
                modifier = Modifier
                    .width(102.dp)
                    .height(28.dp),
                contentDescription = null,
            )
        }
    }

    @Composable
    private fun InputFieldsHeader(
        onBackRequested: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = modifier,
        ) {
            // clip comes before the click modifier so the touch ripple stays circular. Padding
            // comes after it, so the 8dp on each side adds to the tappable area inside the circle.
            Icon(
                icon = ChevronLeft,
                config = defaultIconConfig(ChevronLeft, LocaleColor.White),
                modifier =
                    Modifier
                        .clip(CircleShape)
                        .clickableSingle {
                            onBackRequested()
                        }
                        .padding(8.dp),
            )
            // weight(1f) gives the title column all the row width left of the back icon, so the
            // title is centred in that remaining space rather than across the whole screen.
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = stringResource(id = R.string.auth_login_input_welcoming_title_label),
                    color = LocaleColor.White,
                    options = TextOptions(
                        weight = LocaleTextWeight.Bold,
                        size = LocaleTextSize.Small,
                    ),
                )
            }
        }
    }

    @Composable
    private fun InputFields(
        shouldHighlightHelp: Boolean,
        onLoginRequested: (LoginInformation.Email) -> Unit,
        onHelpRequested: () -> Unit,
        onSignUpRequested: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Field values are held only in this composable with remember, so they are lost when it
        // leaves composition and are never written to the view model while the user types.
        var email by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }
        val focusHandler = LocalFocusManager.current
        // The lambdas read email and password through their delegated state when they run, not
        // when they are created, so remembering them keyed only on the focus manager still sends
        // the latest typed values.
        val keyboardActions = remember(focusHandler) {
            // Both fields share this object. The email field's IME action is Next, so only onNext
            // fires there, while the password field's Done runs onDone, which clears focus before
            // requesting login.
            KeyboardActions(
                onDone = {
                    focusHandler.clearFocus()
                    onLoginRequested(
                        LoginInformation.Email(
                            email = email,
                            password = password,
                        ),
                    )
                },
                onNext = { focusHandler.moveFocus(FocusDirection.Down) },
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier,
        ) {
            // The help action is attached to the email field, and its highlight follows the view
            // model state passed down through shouldHighlightHelp.
            LabeledInput(
                label = stringResource(id = R.string.auth_login_input_email_label),
                value = email,
                onValueChange = { email = it },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = keyboardActions,
                action = LabeledAction(
                    label = stringResource(id = R.string.auth_login_input_email_help_label),
                    action = onHelpRequested,
                    isHighlighted = shouldHighlightHelp,
                    icon = Info,
                ),
            )
            LabeledInput(
                label = stringResource(id = R.string.auth_login_input_password_label),
                value = password,
                isPassword = true,
                onValueChange = { password = it },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = keyboardActions,
            )
            // Unlike the keyboard Done path, the button requests login without clearing focus
            // first. Fields are sent as typed, including empty strings.
            Button(
                text = stringResource(id = R.string.auth_login_input_sign_in_label),
                onClick = {
                    onLoginRequested(
                        LoginInformation.Email(
                            email = email,
                            password = password,
                        ),
                    )
                },
                variant = ButtonVariant.Brand,
                modifier = Modifier.fillMaxWidth(),
            )
            // The whole row is one click target using the same clip, click and padding order as
            // the back icon. The two texts inside are styled differently but are not separate
            // targets.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickableSingle { onSignUpRequested() }
                    .padding(8.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.auth_login_input_sign_up_pre_label),
                    color = LocaleColor.White,
                    options = TextOptions(
                        size = LocaleTextSize.Small,
                    ),
                )
                Text(
                    text = stringResource(id = R.string.auth_login_input_sign_up_label),
                    color = LocaleColor.Magenta,
                    options = TextOptions(
                        weight = LocaleTextWeight.Semi,
                        size = LocaleTextSize.Small,
                    ),
                )
            }
        }
    }

    /**
     * composed builds the modifier per composition, and the colour is computed there each time. At
     * 0.12 alpha, white shows as a faint lightening of whatever is drawn beneath it.
     */
    private fun Modifier.solidifyBackground() =
        composed {
            val backgroundColor = LocaleColor.White.color.copy(alpha = 0.12f)
            this.background(backgroundColor)
        }
}
