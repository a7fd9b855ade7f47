/*
 * Shows a collapsible screen with a warning note above one row per dietary profile, each row with
 * an on/off toggle. Injection in onAttach supplies the factory that the lazily created view model
 * is built from. Content collects the view model's state and passes the set of enabled profiles
 * down to the private composables. Toggle changes go back to the view model as togglePreferences
 * calls, and the toolbar's back button pops the back stack.
 */
package com.zalrozo.locale.feature.main.menu.dietary.profile.screen

import android.content.Context
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.collapsableScreen.card.CollapsableCardContent
import com.zalrozo.designSystem.components.collapsableScreen.card.DefaultTopContent
import com.zalrozo.designSystem.components.collapsableScreen.card.ToolbarOptions
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.TriangleExclamation
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.coreComponents.toggle.Toggle
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.menu.dietary.profile.R
import com.zalrozo.locale.feature.main.menu.dietary.profile.di.DietaryProfileComponent
import com.zalrozo.locale.feature.main.menu.dietary.profile.models.DietaryProfile
import com.zalrozo.locale.feature.main.menu.dietary.profile.screen.viewModel.DietaryProfileViewModel
import javax.inject.Inject

internal class DietaryProfileFragment : ComposeFragment() {

    /**
     * Must be set before viewModel is first read, because the delegate below builds the view model
     * with this factory.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate is lazy, so the factory is only read on first access to viewModel, which
     * happens in Content, well after onAttach has injected it.
     */
    private val viewModel by viewModels<DietaryProfileViewModel> {
        appViewModelFactory
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the field is filled before any later lifecycle
        // step can reach viewModel.
        with(DietaryProfileComponent) { inject() }
        super.onAttach(context)
    }

    @Composable
    override fun Content() {
        // The state value can be null until the view model emits, so the call below falls back to
        // an empty set and every toggle then shows as off.
        val state = collectDataAsState(viewModel.state)
        val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

        DietaryProfileScreen(
            enabledOptions = state.value?.enabledPreferences.orEmpty(),
            onToggleOption = viewModel::togglePreferences,
            onBackRequested = { onBackPressedDispatcher?.onBackPressed() },
        )
    }

    @Composable
    private fun DietaryProfileScreen(
        enabledOptions: Set<DietaryProfile>,
        onToggleOption: (DietaryProfile) -> Unit,
        onBackRequested: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // values() returns a new array on every call; remember keeps one array across
        // recompositions of this screen.
        val options = remember { DietaryProfile.values() }
        CollapsableCardContent(
            {
                // Warning note
                item {
                    // The note is the first item of the list and scrolls with the options below
                    // it.
                    DietaryProfileNote()
                }

                // One row per enum constant, in declaration order; a row is on only when its
                // constant is in enabledOptions.
                items(options) { option ->
                    val isEnabled = option in enabledOptions

                    DietaryOption(
                        profile = option,
                        isEnabled = isEnabled,
                        onToggle = { shouldBeEnabled ->
                            // Only toggle if the desired state differs from the current state
                            val currentlyEnabled = option in enabledOptions
                            if (shouldBeEnabled != currentlyEnabled) {
                                // togglePreferences is handed only the profile and no target
                                // state, so the guard above keeps an unchanged request from being
                                // sent. For example, with enabledOptions = {X}, a toggle on X
                                // reporting true sends nothing, while reporting false sends X
                                // once.
                                onToggleOption(option)
                            }
                        }
                    )
                }
            },
            modifier = modifier,
            topContent = { properties ->
                DefaultTopContent(
                    title = stringResource(id = R.string.dietary_profile),
                    backgroundPainter = painterResource(id = R.drawable.toolbar_header_dietary_profile),
                    properties = properties,
                    toolbarOptions = ToolbarOptions(::popBackStack)
                )
            }
        )
    }

    @Composable
    private fun DietaryProfileNote() {
        // Fixed banner with a success background and white icon and text; it takes no input and
        // reads nothing from state.
        Row(
            modifier = Modifier
                .background(LocaleColor.Success.color)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                icon = TriangleExclamation,
                config = defaultIconConfig(
                    TriangleExclamation,
                    color = LocaleColor.White,
                )
            )
            Text(
                text = stringResource(id = R.string.dietary_profile_warning),
                options = TextOptions(
                    size = LocaleTextSize.XSmall,
                    weight = LocaleTextWeight.Semi
                ),
                color = LocaleColor.White,
            )
        }
    }

    @Composable
    private fun DietaryOption(
        profile: DietaryProfile,
        isEnabled: Boolean,
        onToggle: (Boolean) -> Unit,
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier.padding(
                horizontal = 16.dp,
                vertical = 20.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the width left after the toggle, which pushes the
            // toggle to the row's end and lets long labels wrap.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = profile.labelResource),
                options = TextOptions(
                    size = LocaleTextSize.Small,
                    weight = LocaleTextWeight.Semi
                ),
            )

            // Toggle reports the requested new state as a Boolean; onToggle compares it with the
            // current set before asking the view model to flip the profile.
            Toggle(
                activatedLabel = stringResource(id = R.string.dietary_profile_active_label),
                deactivatedLabel = stringResource(id = R.string.dietary_profile_inactive_label),
                isActive = isEnabled,
                onChanged = onToggle
            )
        }
    }

    companion object {
        /**
         * Creates the fragment from code. The public no-arg constructor lets the system recreate it.
         */
        fun newInstance(): DietaryProfileFragment = DietaryProfileFragment()
    }
}
