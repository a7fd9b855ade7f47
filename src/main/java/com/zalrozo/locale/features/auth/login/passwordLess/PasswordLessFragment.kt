/*
 * Shows a passwordless login screen, built with Compose, inside a fragment. On attach the fragment
 * injects itself through PasswordLessComponent. Content then collects the view model's
 * presentation state and passes it, along with callbacks into the view model, to
 * PasswordLessScreen. That screen chooses its title by whether change-password mode is on, builds
 * tabs with retrieveTabs, and shows the selected tab under a TabSelector inside a collapsable
 * card. Password-change and magic-link requests pass toastApiMessage along, so the view model can
 * report its reply as a toast.
 */
package com.zalrozo.locale.features.auth.login.passwordLess

import android.content.Context
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.core.ui.composeIntegration.viewModel.ActionMessage
import com.zalrozo.designSystem.components.collapsableScreen.card.CollapsableCardContent
import com.zalrozo.designSystem.components.collapsableScreen.card.DefaultTopContent
import com.zalrozo.designSystem.components.collapsableScreen.card.ToolbarOptions
import com.zalrozo.designSystem.components.tabSelector.TabSelector
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.auth.loginV2.passwordLess.R
import com.zalrozo.locale.features.auth.login.core.models.AuthInformationMethod
import com.zalrozo.locale.features.auth.login.passwordLess.components.retrieveTabs
import com.zalrozo.locale.features.auth.login.passwordLess.di.PasswordLessComponent

class PasswordLessFragment(): ComposeFragment() {

    /**
     * The factory lambda runs only when the view model is first read, in Content, so the injection
     * in onAttach must already have set viewModelFactory.
     */
    private val viewModel by viewModels<PasswordLessViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach, so the injected fields are set before any
        // composition reads viewModel.
        with(PasswordLessComponent) { inject() }
    }

    @Composable
    override fun Content() {
        // Later reads use !!, so the state must already hold a presentation at the first
        // composition.
        val presentation = viewModel.state.collectDataAsState()
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // The Unit key registers the handler once; it reads presentation.value only when back is
        // pressed, so it follows later mode toggles without being registered again.
        LaunchedEffect(Unit) {
            // In change-password mode, back returns to the login presentation instead of leaving
            setOnBackPressed {
                if (presentation.value!!.isChangePassword)
                    viewModel.togglePresentation()
                else popBackStack()
            }
        }
        PasswordLessScreen(
            presentation = presentation.value!!,
            onBackRequested = { dispatcher?.onBackPressed() },
            onContactUsRequested = viewModel::redirectToFeedbackScreen,
            requestPresentationToggle = viewModel::togglePresentation,
            onPasswordChangeRequest = { viewModel.requestPasswordChange(it, ::toastApiMessage) },
            onMagicLinkLoginRequest = { viewModel.requestPasswordLessLogin(it, ::toastApiMessage) },
            modifier = Modifier.fillMaxSize()
        )
    }

    /**
     * Every API message gets the Success style, whatever its content.
     */
    private fun toastApiMessage(message: String) {
        toast(ActionMessage(message, ActionMessage.ActionMessageStyle.Success))
    }

    @Composable
    private fun PasswordLessScreen(
        presentation: PasswordLessViewModel.PasswordLessPresentation,
        onBackRequested: () -> Unit,
        onContactUsRequested: () -> Unit,
        requestPresentationToggle: () -> Unit,
        onPasswordChangeRequest: (AuthInformationMethod) -> Unit,
        onMagicLinkLoginRequest: (AuthInformationMethod) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The same flag that the back handler checks also picks the recovery or login title.
        val titleRes = if (presentation.isChangePassword) R.string.password_less_recovery_label else R.string.password_less_login_label
        val tabs = retrieveTabs(
            presentation = presentation,
            onPasswordChangeInit = requestPresentationToggle,
            onPasswordChangeRequest = onPasswordChangeRequest,
            onMagicLinkLoginRequest = onMagicLinkLoginRequest
        )
        // The index starts at tab 0 and survives recomposition; tabs[selectedTab.value] needs it
        // to stay below the number of tabs that retrieveTabs returns, including after a
        // presentation toggle.
        val selectedTab = remember { mutableStateOf(0) }
        CollapsableCardContent(
            content = {
                item {
                    TabSelector(
                        modifier = Modifier.fillMaxWidth(),
                        items = tabs,
                        selectedIndex = selectedTab.value,
                        onIndexChanged = { selectedTab.value = it }
                    )
                }
                tabs[selectedTab.value].tab.invoke(this)
            },
            modifier = modifier.background(LocaleColor.MediumGray.color),
            topContent = {
                DefaultTopContent(
                    title = stringResource(titleRes),
                    backgroundPainter = painterResource(R.drawable.password_less_toolbar_header),
                    properties = it,
                    toolbarOptions = ToolbarOptions(onBackRequested),
                    modifier = Modifier
                        .background(
                            Brush.verticalGradient(
                                listOf(LocaleColor.Transparent.color, LocaleColor.DarkGray.color)
                            )
                        )
                )
            }
        )
    }
    
}
