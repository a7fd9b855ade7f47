/*
 * Shows a side menu inside a fragment: a collapsible card lists the menu options, a toolbar offers
 * back and contact-us actions, and one button logs in or out depending on login state. Content
 * collects SideMenuViewModel's state, asks it once to load menu items, and sends every user action
 * back to the view model, except logging in, which first opens a bottom sheet of login choices.
 * SideMenuScreen and SideMenuActionItem hold no state and only receive presentation data and
 * callbacks. The injection in onAttach runs before Content first reads viewModel.
 */
package com.zalrozo.locale.feature.main.menu

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.collapsableScreen.card.CollapsableCardContent
import com.zalrozo.designSystem.components.collapsableScreen.card.DefaultTopContent
import com.zalrozo.designSystem.components.collapsableScreen.card.ToolbarAction
import com.zalrozo.designSystem.components.collapsableScreen.card.ToolbarOptions
import com.zalrozo.designSystem.components.divider.HorizontalDivider
import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronRight
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.PhoneFlip
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.navigation.Screen
import com.zalrozo.locale.core.navigation.SocialMediaLoginScreen
import com.zalrozo.locale.feature.main.menu.di.SideMenuComponent
import com.zalrozo.locale.features.auth.login.outsourcing.LoginSelectionBottomSheet

/**
 * Instances are created through newInstance; the public constructor exists for system recreation.
 */
class SideMenuFragment : ComposeFragment() {

    /**
     * The viewModels delegate is lazy, so this factory lambda runs only on first access;
     * viewModelFactory must be ready by then, and Content reads viewModel only after onAttach has
     * run.
     */
    private val viewModel: SideMenuViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before any composition, so the view model factory is in
        // place when Content starts.
        SideMenuComponent.inject(this)
    }

    @Composable
    override fun Content() {
        val navigator = LocalBottomSheetNavigator.current
        // Before the state flow has emitted, the value is null and a default SideMenuPresentation
        // is drawn instead, so the screen shows its default state rather than nothing.
        val state = collectDataAsState(viewModel.state).value ?: SideMenuViewModel.SideMenuPresentation()

        // Keyed on Unit, so it runs once each time Content enters composition; recomposition on
        // new state does not reload the items, but leaving and re-entering composition does.
        LaunchedEffect(Unit) { viewModel.retrieveMenuItems() }

        // One onActionClicked callback backs both the logout and login buttons; the lambda reads
        // isLoggedIn from the state captured at this composition to choose the branch, and back
        // navigation pops the fragment back stack.
        SideMenuScreen(
            presentation = state,
            onMenuItemClicked = viewModel::navigateToScreen,
            onActionClicked = {
                if (state.isLoggedIn) {
                    // When logged in, the action logs out directly with no confirmation step.
                    viewModel.logout()
                } else {
                    // When logged out, the login sheet is shown through the bottom-sheet
                    // navigator, and each of its three choices forwards to a different view model
                    // entry point: email login, or social sign-in with Google or Facebook.
                    navigator.show(
                        LoginSelectionBottomSheet(
                            onLoginViaEmail = {
                                viewModel.redirectToLogin()
                            },
                            onLoginViaGoogle = {
                                viewModel.startSocialMediaSignIn(
                                    SocialMediaLoginScreen.NavMethod.Google
                                )
                            },
                            onLoginViaFacebook = {
                                viewModel.startSocialMediaSignIn(
                                    SocialMediaLoginScreen.NavMethod.Facebook
                                )
                            }
                        )
                    )
                }
            },
            onContactUsClicked = {
                viewModel.redirectToContactUs()
            },
            onBackRequested = { popBackStack() },
            modifier = Modifier.fillMaxSize()
        )
    }

    @Composable
    private fun SideMenuScreen(
        presentation: SideMenuViewModel.SideMenuPresentation,
        onMenuItemClicked: (Screen) -> Unit,
        onActionClicked: () -> Unit,
        onContactUsClicked: () -> Unit,
        onBackRequested: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The Box lets the login button be drawn over the bottom of the card, while TopStart
        // anchors the card itself.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The title changes with login state, but userName is passed as a format argument to
            // both strings below.
            val titleRes = if (presentation.isLoggedIn) {
                R.string.side_menu_hello
            } else {
                R.string.side_menu_about_us
            }
            CollapsableCardContent(
                content = {
                    val options = presentation.options
                    itemsIndexed(options) { index, option ->
                        HorizontalDivider()
                        // Each row hands its own destination to onMenuItemClicked; clickableSingle
                        // wraps the whole row, padding included.
                        SideMenuActionItem(
                            option = option,
                            modifier = Modifier.clickableSingle {
                                onMenuItemClicked(option.destination)
                            }
                        )
                        // A divider is drawn above every row and one more after the last, so three
                        // options give four dividers; with no options there are no rows and no
                        // dividers.
                        if (index == presentation.options.lastIndex) {
                            HorizontalDivider()
                        }
                    }
                    item(
                        content = {
                            if (presentation.isLoggedIn && presentation.options.isNotEmpty()) {
                                // The logout button is a list item, so it scrolls with the
                                // options; it is hidden when the options list is empty, even for a
                                // logged-in user.
                                Button(
                                    text = stringResource(R.string.side_menu_logout_action),
                                    onClick = onActionClicked,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp),
                                    variant = ButtonVariant.SecondaryVariant
                                )
                            }
                        }
                    )
                    item(content = sideMenuBottomSpacer)
                },
                contentModifier = Modifier
                    .background(LocaleColor.MediumGray.color),
                topContent = { animatedHeaderProperties ->
                    DefaultTopContent(
                        title = stringResource(
                            titleRes,
                            presentation.userName
                        ),
                        backgroundPainter = painterResource(R.drawable.side_menu_toolbar_header),
                        properties = animatedHeaderProperties,
                        toolbarOptions = ToolbarOptions(
                            onBackClicked = onBackRequested,
                            actions = listOf(
                                ToolbarAction(
                                    icon = PhoneFlip,
                                    label = stringResource(
                                        R.string.side_menu_contact_us
                                    ),
                                    onClicked = onContactUsClicked
                                )
                            )
                        ),
                        modifier = Modifier
                            .background(
                                brush = Brush.verticalGradient(
                                    listOf(
                                        LocaleColor.Transparent.color,
                                        LocaleColor.DarkGray.color
                                    )
                                )
                            )
                    )
                }
            )

            // The login button is drawn outside the list and aligned to the Box's bottom, so it
            // stays fixed over the card while the list scrolls; like logout, it needs a non-empty
            // options list.
            if (!presentation.isLoggedIn && presentation.options.isNotEmpty()) {
                Button(
                    text = stringResource(R.string.side_menu_login_action),
                    onClick = onActionClicked,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(16.dp),
                    variant = ButtonVariant.Brand
                )
            }
        }
    }

    /**
     * Draws one menu row: a red leading icon, a label that takes all remaining width through
     * weight(1f), and a trailing chevron badge.
     */
    @Composable
    private fun SideMenuActionItem(
        option: SideMenuViewModel.SideMenuPresentation.MenuOptionPresentation,
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier.padding(
                horizontal = 16.dp,
                vertical = 20.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                icon = option.icon,
                config = defaultIconConfig(
                    icon = option.icon,
                    color = LocaleColor.Red
                )
            )

            // labelRes is a string resource id, resolved here at composition time.
            Text(
                text = stringResource(option.labelRes),
                modifier = Modifier.weight(1f),
                options = TextOptions(
                    weight = LocaleTextWeight.Semi,
                    size = LocaleTextSize.Small
                )
            )

            // Modifier order matters: clip comes before background so the background takes the
            // rounded shape, and padding after background widens the badge around the chevron
            // instead of shrinking it.
            Icon(
                icon = ChevronRight,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(LocaleColor.LightBackground.color)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                config = defaultIconConfig(
                    icon = ChevronRight,
                    color = LocaleColor.DarkGray
                )
            )
        }
    }

    companion object {
        /**
         * Takes no arguments and sets no state, so the fragment depends only on what the view
         * model loads.
         */
        fun newInstance(): SideMenuFragment {
            return SideMenuFragment()
        }
    }
}
