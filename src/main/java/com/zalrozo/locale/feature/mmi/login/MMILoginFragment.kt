/*
 * Shows a login form as a Compose screen inside a fragment and hands the entered credentials to a
 * view model. Content collects the view model's state and the dialog handler's showing flag, keeps
 * login, password and the remember-me flag as remembered local state, and passes values and
 * callbacks down to MMILoginScreen. That screen lays out a collapsible card with a header image,
 * an information block and the credential inputs, plus a login button pinned at the bottom. Only
 * the login button reaches the view model; the other callbacks change local state or act through
 * the dialog handler or the fragment.
 */
package com.zalrozo.locale.feature.mmi.login

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.collapsableScreen.card.CollapsableCardContent
import com.zalrozo.designSystem.components.collapsableScreen.core.CollapsedProperties
import com.zalrozo.designSystem.components.labeledInput.LabeledInput
import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronLeft
import com.zalrozo.designSystem.core.coreComponents.icon.CircleInfo
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocalDialogHandler
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.mmi.login.di.MMILoginComponent
import com.zalrozo.locale.feature.mmi.core.R as CoreR

class MMILoginFragment : ComposeFragment() {

    /**
     * Backed by the viewModel() delegate; Content collects its state and the login button calls
     * login on it.
     */
    internal val viewModel: MMILoginViewModel by viewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The with block puts MMILoginComponent in scope as receiver so inject() resolves through
        // it; the call follows super.onAttach, so the fragment is already attached to its context,
        // and onAttach runs before the fragment's view and Content are built.
        with(MMILoginComponent) { inject() }
    }

    @Composable
    override fun Content() {
        // The collected value can be null, so the screen falls back to a default-constructed
        // MMILoginPresentation whenever it is.
        val state = collectDataAsState(viewModel.state)
        val dialogHandler = LocalDialogHandler.current
        // Collected as Compose state so that opening or closing a dialog recomposes Content and
        // switches the blur and dark background modifiers on or off.
        val isShowingDialog = dialogHandler.isShowingDialog.collectAsState()

        // Form values live only in this composition through remember, not in the view model, so
        // they are not kept across a configuration change; rememberMe starts as true.
        val login = remember { mutableStateOf("") }
        val password = remember { mutableStateOf("") }
        val rememberMe = remember { mutableStateOf(true) }

        // Text and toggle callbacks write the local states, which triggers recomposition and feeds
        // the new values back down; onLoginRequested reads the states at click time, so the view
        // model gets whatever was typed last, for example rememberMe false after one toggle from
        // its initial true.
        MMILoginScreen(
            presentation = state.value ?: MMILoginViewModel.MMILoginPresentation(),
            onBackRequested = PopBackStackAction(this),
            onMoreInformationClicked = ShowLicenseDialog(dialogHandler),
            onLoginChanged = { login.value = it },
            login = login.value,
            onPasswordChanged = { password.value = it },
            password = password.value,
            onRememberMeToggle = { rememberMe.value = !rememberMe.value },
            rememberMe = rememberMe.value,
            onForgotPasswordClicked = ShowForgotPasswordDialog(dialogHandler, this),
            onLoginRequested = { viewModel.login(login.value, password.value, rememberMe.value) },
            modifier = Modifier.modifyIfTrue(isShowingDialog.value, action = BlurModifier).fillMaxSize()
        )

        // Emitted after the screen at full size; while a dialog shows, modifyIfTrue gives it the
        // dark gray background, otherwise it is an empty box.
        Box(
            modifier = Modifier.modifyIfTrue(isShowingDialog.value, action = DarkGrayBackgroundModifier).fillMaxSize()
        )
    }

    /**
     * Holds no state itself: every value arrives as a parameter and every change leaves through a
     * callback, so the caller owns the form.
     */
    @Composable
    private fun MMILoginScreen(
        presentation: MMILoginViewModel.MMILoginPresentation,
        onBackRequested: () -> Unit,
        onMoreInformationClicked: () -> Unit,
        onLoginChanged: (String) -> Unit,
        login: String,
        onPasswordChanged: (String) -> Unit,
        password: String,
        onForgotPasswordClicked: () -> Unit,
        rememberMe: Boolean,
        onRememberMeToggle: () -> Unit,
        onLoginRequested: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
            // Both the collapsed and expanded ratios start at .25f; the content lambda adds three
            // items in order, the information block, a 16 dp gap and the credential inputs, and
            // only the first item reads from presentation.
            CollapsableCardContent(
                properties = CollapsedProperties.rememberCollapsedProperties(
                    initialCollapsedRatio = .25f,
                    initialExpandedRatio = .25f
                ),
                modifier = modifier,
                topContent = {
                    TopContent(
                        onBackRequested = onBackRequested,
                        modifier = Modifier
                    )
                },
                content = {
                    item {
                        InformationFields(
                            errorMessage = presentation.errorMessage,
                            onMoreInformationClicked = onMoreInformationClicked
                        )
                    }

                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    item {
                        CredentialsInput(
                            onLoginChanged = onLoginChanged,
                            login = login,
                            onPasswordChanged = onPasswordChanged,
                            password = password,
                            rememberMe = rememberMe,
                            onRememberMeToggle = onRememberMeToggle,
                            onForgotPasswordClicked = onForgotPasswordClicked,
                            modifier = Modifier
                        )
                    }
                }
            )

            // Declared after the card in the same Box and aligned to BottomCenter, so it is drawn
            // over the bottom of the card instead of moving with the items; the 16 dp padding
            // keeps it off the screen edges.
            Button(
                text = stringResource(id = R.string.mmi_login_login_action_label),
                onClick = onLoginRequested,
                variant = ButtonVariant.Brand,
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            )
        }
    }

    @Composable
    private fun TopContent(
        onBackRequested: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // FillBounds stretches the background image to the box's exact size without keeping its
        // aspect ratio.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier
                .fillMaxSize()
                .paint(
                    painter = painterResource(CoreR.drawable.mmi_background_image),
                    contentScale = ContentScale.FillBounds
                )
        ) {
            // Because padding comes before clickableIcon in the chain, the 20 dp and 30 dp padding
            // offsets the chevron from the corner but is not part of the tap area that calls
            // onBackRequested.
            Icon(
                icon = ChevronLeft,
                config = ChevronLeft.defaultIconConfig(LocaleColor.White),
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 30.dp)
                    .clickableIcon(onClick = onBackRequested)
            )

            // Centered in the header at 100 dp; no config is passed, so Icon uses its own default
            // for this resource icon.
            Icon(
                icon = LocaleIcon.FromResources(CoreR.drawable.ic_mmi_white_bag),
                modifier = Modifier.align(Alignment.Center),
                size = DpSize(100.dp)
            )
        }
    }

    /**
     * Stacks the uppercase title, a tappable information row and an optional error text, spaced 6
     * dp apart.
     */
    @Composable
    internal fun InformationFields(
        errorMessage: String?,
        onMoreInformationClicked: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Children are aligned to End; the title fills the width so its centered text stays
        // centered, while the narrower information row ends up at the end edge.
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.End,
            modifier = modifier
        ) {
            // Kotlin's uppercase() applies locale-independent rules to the resolved string, not
            // the device locale.
            Text(
                text = stringResource(id = R.string.mmi_login_title).uppercase(),
                options = TextOptions(
                    size = LocaleTextSize.Regular,
                    weight = LocaleTextWeight.Bold,
                    alignment = LocaleTextAlignment.Center,
                ),
                color = LocaleColor.DarkGray,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth()
            )

            // The whole row, label and icon together, is one tap target for
            // onMoreInformationClicked.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.clickableIcon(onClick = onMoreInformationClicked)
            ) {
                Text(
                    text = stringResource(id = R.string.mmi_login_more_information_label),
                    color = LocaleColor.LightGray,
                    options = TextOptions(
                        size = LocaleTextSize.Regular,
                        weight = LocaleTextWeight.Semi,
                    ),
                )

                Icon(
                    icon = CircleInfo,
                    size = DpSize(14.dp),
                    config = CircleInfo.defaultIconConfig(LocaleColor.LightGray),
                )
            }

            // The ColumnScope overload is used, so the text expands in and shrinks out vertically;
            // when errorMessage turns from text to null, the exit animation still composes the
            // content and the ?: fallback shows an empty string while it runs.
            this.AnimatedVisibility(visible = errorMessage != null) {
                Text(errorMessage ?: "")
            }
        }
    }

    /**
     * Two labeled fields followed by one row holding the remember-me box and the forgot-password
     * action, all spaced 16 dp apart and aligned to End.
     */
    @Composable
    internal fun CredentialsInput(
        onLoginChanged: (String) -> Unit,
        login: String,
        onPasswordChanged: (String) -> Unit,
        password: String,
        rememberMe: Boolean,
        onRememberMeToggle: () -> Unit,
        onForgotPasswordClicked: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.End,
            modifier = modifier
        ) {
            LabeledInput(
                label = stringResource(id = R.string.mmi_login_email_input_label),
                value = login,
                labelColor = LocaleColor.LightGray,
                contentColor = LocaleColor.DarkGray,
                onValueChange = onLoginChanged
            )

            // Styled like the login field; isPassword = true is the one difference.
            LabeledInput(
                label = stringResource(id = R.string.mmi_login_password_input_label),
                value = password,
                labelColor = LocaleColor.LightGray,
                contentColor = LocaleColor.DarkGray,
                onValueChange = onPasswordChanged,
                isPassword = true
            )

            // The remember-me group comes first, the weighted Spacer takes the width left over in
            // the row, and the forgot-password text comes last, so the two sit at opposite ends.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Box and label share one tap target, so tapping either calls onRememberMeToggle.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.clickableIcon(onClick = onRememberMeToggle)
                ) {
                    // Each flip of rememberMe animates from the old content to the new one inside
                    // the bordered 18 dp square; the content lambda decides what is drawn for each
                    // boolean value, and the label names this animation in tooling.
                    AnimatedContent(
                        targetState = rememberMe,
                        modifier = Modifier
                            .border(
                                width = 1.dp,
                                color = LocaleColor.DarkGray.color,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .size(18.dp),
                        label = "remember-me-check-box",
                        content = ComposableSingletonsMMILoginFragment.`lambda-2`
                    )

                    Text(
                        text = stringResource(id = R.string.mmi_login_password_remember_me_box_label),
                        color = LocaleColor.DarkGray,
                        options = TextOptions(
                            size = LocaleTextSize.XSmall,
                            weight = LocaleTextWeight.Semi
                        )
                    )
                }

                Spacer(modifier = Modifier.weight(1f))

                // Tapping this text calls onForgotPasswordClicked, which the caller builds from
                // the dialog handler and the fragment.
                Text(
                    text = stringResource(id = R.string.mmi_login_password_forgotten_action_label),
                    color = LocaleColor.MediumGray,
                    modifier = Modifier.clickableIcon(onClick = onForgotPasswordClicked),
                    options = TextOptions(
                        size = LocaleTextSize.XSmall,
                        weight = LocaleTextWeight.Semi
                    )
                )
            }
        }
    }
}
