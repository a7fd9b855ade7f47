/*
 * Shows the user's profile screen inside a fragment and routes its UI events to
 * MyProfileViewModel. The fragment injects its dependencies on attach, then Content collects the
 * view model's state and passes it, with callbacks, into ProfileScreen. ProfileScreen lays out
 * four sections in a collapsable card under a toolbar header: profile data, alternative logins,
 * notification preferences and account settings. The change-password action opens a bottom sheet
 * that calls back into the view model.
 */
package com.zalrozo.locale.feature.main.menu.profile

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.collapsableScreen.card.CollapsableCardContent
import com.zalrozo.designSystem.components.collapsableScreen.card.DefaultTopContent
import com.zalrozo.designSystem.components.collapsableScreen.card.ToolbarOptions
import com.zalrozo.designSystem.components.divider.HorizontalDivider
import com.zalrozo.locale.core.repository.notifications.models.NotificationPreference
import com.zalrozo.locale.feature.main.menu.profile.di.MyProfileComponent
import com.zalrozo.locale.feature.main.menu.profile.dialog.ChangePasswordScreen
import com.zalrozo.locale.feature.main.menu.profile.items.AccountSettingsItem
import com.zalrozo.locale.feature.main.menu.profile.items.AlternativeLoginSection
import com.zalrozo.locale.feature.main.menu.profile.items.NotificationItem
import com.zalrozo.locale.feature.main.menu.profile.items.ProfileInfoAndUpdateItem
import androidx.fragment.app.viewModels

/**
 * Instances are created through newInstance; the public no-argument constructor lets the system re-create the fragment.
 */
class MyProfileFragment : ComposeFragment() {

    /**
     * Created lazily on first access, so viewModelFactory is read only when Content first touches
     * viewModel, after onAttach has run.
     */
    private val viewModel by viewModels<MyProfileViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before the first composition, so the factory and other injected
        // members are ready when Content reads them.
        with(MyProfileComponent) { inject() }
    }

    @Composable
    override fun Content() {
        // The value can be null before the state first emits, so a default ProfilePresentation is
        // passed to ProfileScreen until then.
        val state = viewModel.state.collectDataAsState()
        // The bottom sheet navigator from the composition hosts the change-password dialog.
        val navigator = LocalBottomSheetNavigator.current

        ProfileScreen(
            presentation = state.value ?: MyProfileViewModel.ProfilePresentation(),
            onUserDataUpdateRequested = viewModel::updateUserData,
            onAlternativeLoginClicked = { alternativeLogin, shouldConnect ->
                when {
                    // A true flag asks the view model to start connecting the chosen login
                    // provider.
                    shouldConnect -> viewModel.redirectToSocialMediaConnection(alternativeLogin)
                    // A false flag disconnects the provider, passing the host activity to the view
                    // model.
                    !shouldConnect -> viewModel.disconnectFromSocialMedia(requireActivity(), alternativeLogin)
                    else -> Unit
                }
            },
            onTogglePreference = { preference, checked -> viewModel.toggleNotificationPreference(checked, preference) },
            onChangePasswordRequested = {
                navigator.show(
                    ChangePasswordScreen(
                        onPasswordChange = { input ->
                            viewModel.changePassword(input)
                            navigator.hide()
                        },
                        onCancel = navigator::hide
                    )
                )
            },
            onAccountDeletionRequested = viewModel::redirectToAccountDeletionScreen
        )
    }

    /**
     * Callbacks are passed in rather than read from the view model, so this layout depends only on
     * the presentation it receives.
     */
    @Composable
    private fun ProfileScreen(
        presentation: MyProfileViewModel.ProfilePresentation,
        onUserDataUpdateRequested: (MyProfileViewModel.ProfilePresentation.UserDataPresentation) -> Unit,
        onAlternativeLoginClicked: (MyProfileViewModel.ProfilePresentation.AlternativeLoginItem, Boolean) -> Unit,
        onTogglePreference: (NotificationPreference, Boolean) -> Unit,
        onChangePasswordRequested: () -> Unit,
        onAccountDeletionRequested: () -> Unit
    ) = CollapsableCardContent(
        content = {
            item {
                ProfileInfoAndUpdateItem(
                    userData = presentation.userData,
                    onUserDataUpdateRequested = onUserDataUpdateRequested,
                    modifier = Modifier
                )
                // Every section but the last has a divider above and below it, so each gap renders
                // as divider, 8 dp spacer, divider. The first section has no top divider and the
                // last has no bottom one.
                HorizontalDivider()
            }
            separatorItem()
            item {
                HorizontalDivider()
                AlternativeLoginSection(
                    alternativeLoginState = presentation.alternativeLoginState,
                    onAlterRequested = onAlternativeLoginClicked,
                    modifier = Modifier
                )
                HorizontalDivider()
            }
            separatorItem()
            item {
                HorizontalDivider()
                NotificationItem(
                    notificationsPreferences = presentation.notificationsPreferences,
                    onTogglePreference = onTogglePreference,
                    modifier = Modifier
                )
                HorizontalDivider()
            }
            separatorItem()
            item {
                HorizontalDivider()
                // Receives isAuthorizedByIdentity so the section can adapt to how the user signed
                // in; both actions are routed back through Content.
                AccountSettingsItem(
                    isAuthorizedByIdentity = presentation.isAuthorizedByIdentity,
                    onChangePasswordRequested = onChangePasswordRequested,
                    onAccountDeletionRequested = onAccountDeletionRequested,
                    modifier = Modifier
                )
            }
        },
        topContent = { properties ->
            DefaultTopContent(
                title = stringResource(id = R.string.my_profile_screen_title),
                backgroundPainter = painterResource(R.drawable.toolbar_header_profile),
                properties = properties,
                toolbarOptions = ToolbarOptions(
                    onBackClicked = ::popBackStack,
                ),
            )
        }
    )

    /**
     * Adds an 8 dp spacer as its own lazy-list item between sections.
     */
    private fun LazyListScope.separatorItem() = item { Spacer(modifier = Modifier.height(8.dp)) }

    companion object {

        /**
         * Returns a fresh fragment with no arguments, since the screen takes all its data from the
         * view model.
         */
        fun newInstance(): MyProfileFragment = MyProfileFragment()
    }
}
